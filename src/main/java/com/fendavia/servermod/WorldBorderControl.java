/*
 * Keeps the overworld's world border centred at 0,0 and sized according to whether the ender
 * dragon has been killed, a fact persisted in ModConfig. On server start, applyBorder picks the
 * start or expanded size from the saved flag. The first dragon death while the feature is enabled
 * sets and saves that flag, then calls expand to grow the border and notify players.
 */
package com.fendavia.servermod;

import java.util.Locale;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;

/**
 * Styrer verdensgrensa rundt 0,0 i overworld.
 *
 * Ved oppstart settes grensa til startstørrelsen, eller til den utvida
 * størrelsen hvis dragen allerede er drept. Når enderdragen dør lagres det i
 * config, og grensa utvides med en gang.
 */
public final class WorldBorderControl {

    private WorldBorderControl() {
    }

    /**
     * Must run before the server starts; otherwise the SERVER_STARTED listener misses its event
     * and the border is not set for that session.
     */
    public static void register() {
        ServerLifecycleEvents.SERVER_STARTED.register(WorldBorderControl::applyBorder);

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (!(entity instanceof EnderDragon)) {
                return;
            }
            ModConfig cfg = ServerMod.config();
            // Because dragonDefeated is checked here, only the first qualifying dragon death
            // expands the border. A later respawned dragon's death returns early.
            if (!cfg.worldBorderEnabled || cfg.dragonDefeated) {
                return;
            }
            MinecraftServer server = entity.level().getServer();
            if (server == null) {
                return;
            }

            // The flag is saved before expanding. A restart after this point makes applyBorder use
            // expandedBorderSize, so the expansion survives even if the timed growth is cut short.
            cfg.dragonDefeated = true;
            cfg.save();
            expand(server, cfg);
        });
    }

    /**
     * Setter riktig grense ved oppstart: full utvidelse hvis dragen allerede
     * er drept, ellers startstørrelsen.
     */
    private static void applyBorder(MinecraftServer server) {
        ModConfig cfg = ServerMod.config();
        if (!cfg.worldBorderEnabled) {
            return;
        }

        // For example, dragonDefeated=true gives expandedBorderSize; otherwise startBorderSize is
        // used.
        int size = cfg.dragonDefeated
                ? cfg.expandedBorderSize
                : cfg.startBorderSize;

        // Both commands are run through execute in overworld, so they change that dimension's
        // border rather than another one.
        CommandRunner.run(server, "execute in minecraft:overworld run worldborder center 0 0");
        CommandRunner.run(server, String.format(Locale.ROOT,
                "execute in minecraft:overworld run worldborder set %d", size));
        ServerMod.LOGGER.info("[{}] Verdensgrense satt til {}x{} ({}).",
                "servermod", size, size,
                cfg.dragonDefeated ? "dragen er drept" : "dragen lever");
    }

    /**
     * Utvider grensa når dragen faller, gradvis over borderExpandSeconds
     * sekunder hvis det er satt, ellers med en gang.
     */
    private static void expand(MinecraftServer server, ModConfig cfg) {
        // With borderExpandSeconds=600, the command gets a second argument, and the border grows
        // to the new size over 600 seconds. A value of 0 or less omits it, so the resize is
        // immediate.
        String cmd = cfg.borderExpandSeconds > 0
                ? String.format(Locale.ROOT, "execute in minecraft:overworld run worldborder set %d %d",
                cfg.expandedBorderSize, cfg.borderExpandSeconds)
                : String.format(Locale.ROOT, "execute in minecraft:overworld run worldborder set %d",
                        cfg.expandedBorderSize);
        CommandRunner.run(server, cmd);

        String naar = cfg.borderExpandSeconds > 0
                ? " over " + cfg.borderExpandSeconds + " sekunder."
                : " nå.";
        // The false argument sends the message to chat rather than the action-bar overlay.
        server.getPlayerList().broadcastSystemMessage(
                Component.literal("Enderdragen er drept. Verden utvider seg fra "
                + cfg.startBorderSize + " til " + cfg.expandedBorderSize
                + " blokker" + naar).withStyle(ChatFormatting.GOLD), false);

        // The extra player message and log warning appear only when the config says the new area
        // was not pregenerated.
        if (!cfg.pregeneratedBeyondStart) {
            server.getPlayerList().broadcastSystemMessage(
                    Component.literal("Området utenfor er ikke pregenerert. "
                            + "Forvent hakking der ute til chunkene er laget.")
                            .withStyle(ChatFormatting.YELLOW), false);
            ServerMod.LOGGER.warn("[{}] Grensen ble utvidet, men "
                    + "pregeneratedBeyondStart=false. Kjør Chunky på det nye "
                    + "området.", "servermod");
        }
    }
}
