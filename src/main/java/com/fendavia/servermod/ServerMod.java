/*
 * Loads the settings into a static field once at startup, before WorldBorderControl.register runs,
 * so code run from there can read config(); until then config() returns null.
 */
package com.fendavia.servermod;

import net.fabricmc.api.ModInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ServerMod implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("servermod");

    private static ModConfig config;

    public static ModConfig config() {
        return config;
    }

    @Override
    public void onInitialize() {
        config = ModConfig.load();
        WorldBorderControl.register();
    }
}
