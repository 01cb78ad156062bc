// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Here each registry is a plain HashMap filled by put, unlike Forge.
 */
public class ForgeRegistries<T> extends HashMap<ResourceLocation, T> {

    public static final ForgeRegistries<Item> ITEMS = new ForgeRegistries<>();
    public static final ForgeRegistries<Enchantment> ENCHANTMENTS = new ForgeRegistries<>();

    public T getValue(ResourceLocation id) {
        return get(id);
    }

    public ResourceLocation getKey(T value) {
        for (ResourceLocation id : keySet()) {
            if (get(id) == value) return id;
        }
        return null;
    }
}
