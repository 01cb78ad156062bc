// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        // A plain HashMap loses tag order, which Minecraft keeps with a linked map.
        Map<Enchantment, Integer> enchantments = new HashMap<>();
        for (CompoundTag tag : stack.enchantments) {
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(ResourceLocation.m_135820_(tag.m_128461_("id")));
            if (enchantment != null) enchantments.put(enchantment, tag.m_128451_("lvl"));
        }
        return enchantments;
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        stack.enchantments.clear();
        enchantments.forEach((enchantment, level) ->
                stack.enchantments.addEntry(ForgeRegistries.ENCHANTMENTS.getKey(enchantment).id(), level));
    }
}
