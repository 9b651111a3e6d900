// Stand-in for Create's Creative Crate inventory.
package com.simibubi.create.content.logistics.crate;

import net.minecraft.world.item.ItemStack;

public class BottomlessItemHandler {
    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        return ItemStack.EMPTY;
    }
}
