// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.world.item.ItemStack;

public class AnvilUpdateEvent {

    private final ItemStack left;
    private final ItemStack right;
    public ItemStack output = new ItemStack(null);
    public int cost;
    public int materialCost;

    /**
     * Forge also passes a name and a base cost, but here cost starts at 0.
     */
    public AnvilUpdateEvent(ItemStack left, ItemStack right) {
        this.left = left;
        this.right = right;
    }

    public ItemStack getLeft() {
        return left;
    }

    public ItemStack getRight() {
        return right;
    }

    public void setOutput(ItemStack output) {
        this.output = output;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setMaterialCost(int materialCost) {
        this.materialCost = materialCost;
    }
}
