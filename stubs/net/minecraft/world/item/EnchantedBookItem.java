// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.ListTag;

public class EnchantedBookItem extends Item {

    public static ListTag m_41163_(ItemStack stack) {
        return stack.enchantments;
    }
}
