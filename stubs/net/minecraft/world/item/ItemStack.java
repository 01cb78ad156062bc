// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.ListTag;

public class ItemStack {

    public final ListTag enchantments = new ListTag();
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item m_41720_() {
        return item;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item);
        copy.enchantments.addAll(enchantments);
        return copy;
    }

    public boolean m_41619_() {
        // Minecraft also counts air and a zero count as empty.
        return item == null;
    }
}
