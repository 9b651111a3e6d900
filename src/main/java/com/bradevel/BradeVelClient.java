/*
 * Client-only entry point for the mod. Its constructor registers NeoForge's built-in configuration
 * screen as this mod's config screen, and a static client-setup listener writes a greeting and the
 * current user's name to the shared logger.
 */
package com.bradevel;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "bradevel", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "bradevel", value = Dist.CLIENT)
public class BradeVelClient {
    public BradeVelClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * The class-level subscriber annotation registers this static method, so it runs once during
     * client setup without any manual registration.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        BradeVel.LOGGER.info("HELLO FROM CLIENT SETUP");
        BradeVel.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
