// The start: plays NeoForge, Minecraft and Mixin on the mod's real classes.
package com.bradevel;

import java.lang.reflect.Method;
import java.util.function.Supplier;

import com.bradevel.mixin.BradeVelMixin;
import com.simibubi.create.content.logistics.crate.BottomlessItemHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ExampleLaunch {
    public static void main(String[] args) throws Exception {
        // Loads the blacklist before the client part registers anything on the container.
        new BradeVel();
        ModContainer container = new ModContainer();
        new BradeVelClient(container);
        // Built before client setup so that Minecraft.getInstance() returns this user during it
        // rather than null.
        new Minecraft(new User(args[0]));
        BradeVelClient.onClientSetup(new FMLClientSetupEvent());
        // Expects the client constructor to have stored a factory under this key; if none was
        // stored, get returns null and the next line throws NullPointerException.
        var factory = (IConfigScreenFactory) container.get(IConfigScreenFactory.class);
        System.out.println("Config screen: " + factory.createScreen(container, null).getClass().getSimpleName());
        // Arguments after the player name are item ids, each printed with its crate result;
        // args[0] must be present.
        for (int i = 1; i < args.length; i++) {
            System.out.println(args[i] + " " + crate(args[i]));
        }
    }

    static String crate(String id) throws Exception {
        // A fresh Item each call, so earlier registrations never collide with it.
        ItemStack stack = new ItemStack(new Item());
        // An id that tryParse rejects is stored with a null key.
        BuiltInRegistries.ITEM.put(stack.getItem(), ResourceLocation.tryParse(id));
        BottomlessItemHandler crate = new BottomlessItemHandler();
        // The trailing null is a placeholder that inject replaces with the callback.
        boolean valid = inject("BradeVel$checkItem", () -> crate.isItemValid(0, stack), 0, stack, null);
        ItemStack left = inject("BradeVel$preventInsertion", () -> crate.insertItem(0, stack, false), 0, stack, false, null);
        // "taken" is true when insertion returns an empty stack, meaning the crate absorbed it.
        return "valid: " + valid + ", taken: " + left.isEmpty();
    }

    // Mixin's HEAD inject: the crate's body runs unless the handler cancelled.
    private static <R> R inject(String handler, Supplier<R> body, Object... args) throws Exception {
        // Cancellable, so a handler can cancel and set a return value.
        CallbackInfoReturnable<R> callback = new CallbackInfoReturnable<>(handler, true);
        args[args.length - 1] = callback;
        // Calls every declared method with that name; when none matches, the crate body runs
        // unchanged.
        for (Method method : BradeVelMixin.class.getDeclaredMethods()) {
            if (method.getName().equals(handler)) {
                method.setAccessible(true);
                method.invoke(new BradeVelMixin(), args);
            }
        }
        // For a blocked id, checkItem cancels with false, so valid is false and the crate's own
        // "true" is never reached.
        return callback.isCancelled() ? callback.getReturnValue() : body.get();
    }
}
