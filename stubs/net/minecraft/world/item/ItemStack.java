// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public boolean isEmpty() {
        // Only a null item counts as empty here; Minecraft also treats air and a zero count as
        // empty.
        return item == null;
    }

    public Item getItem() {
        return item;
    }
}
