/*
 * Injects at the head of two methods of Create's bottomless item handler. For a blacklisted stack,
 * the validity check returns false and the insertion returns the stack unchanged. Every other
 * stack falls through to the original methods.
 */
package com.bradevel.mixin;

import com.bradevel.config.BlacklistConfig;
import com.simibubi.create.content.logistics.crate.BottomlessItemHandler;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BottomlessItemHandler.class)
public class BradeVelMixin {

    @Inject(
            method = "isItemValid",
            at = @At("HEAD"),
            cancellable = true
    )
    private void BradeVel$checkItem(int slot, ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        if (BlacklistConfig.isBlacklisted(stack)) {
            cir.setReturnValue(false);
        }
    }

    @Inject(
            method = "insertItem",
            at = @At("HEAD"),
            cancellable = true
    )
    private void BradeVel$preventInsertion(int slot, ItemStack stack, boolean simulate, CallbackInfoReturnable<ItemStack> cir) {

        if (BlacklistConfig.isBlacklisted(stack)) {
            // Returning the whole input stack as the remainder means nothing was inserted, for
            // both simulated and real inserts.
            cir.setReturnValue(stack);
        }
    }
}
