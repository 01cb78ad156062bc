// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

/**
 * This class is concrete here, while Minecraft's Enchantment is abstract.
 */
public class Enchantment {

    private final int maxLevel;
    private final String group;

    public Enchantment(int maxLevel, String group) {
        this.maxLevel = maxLevel;
        this.group = group;
    }

    public int m_6586_() {
        return maxLevel;
    }

    public boolean m_44695_(Enchantment other) {
        return other != this && (group == null || !group.equals(other.group));
    }
}
