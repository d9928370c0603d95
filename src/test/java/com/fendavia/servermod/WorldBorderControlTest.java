/*
 * Runs the mod end to end on the stub server: one start with default settings, a series of deaths,
 * then a second start that must pick up what the first run saved.
 */
package com.fendavia.servermod;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;

import org.junit.Test;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.Level;

public class WorldBorderControlTest {
    private static final String BORDER = "execute in minecraft:overworld run worldborder ";

    @Test
    public void firstDragonExpandsOnceAndRestartKeepsIt() throws Exception {
        // Deleting the file makes load write and use the defaults, which are start 5000 and
        // expanded 10000 over 600 seconds.
        new File("config/servermod.json").delete();
        MinecraftServer server = MinecraftServer.start(ServerMod.class.getName());
        Level world = new Level(server);
        LivingEntity zombie = () -> world;
        zombie.die();
        new EnderDragon(new Level(null)).die();
        // Neither the zombie nor a dragon whose Level has no server adds a command, so only the
        // two startup commands remain.
        assertEquals(2, server.commands.size());
        new EnderDragon(world).die();
        new EnderDragon(world).die();
        assertEquals(List.of(BORDER + "center 0 0", BORDER + "set 5000", BORDER + "set 10000 600"),
                server.commands);
        assertEquals(2, server.messages.size());
        // A new start clears the listeners and reloads the file, so the border is expected to go
        // straight to 10000 with no duration.
        server = MinecraftServer.start(ServerMod.class.getName());
        assertEquals(List.of(BORDER + "center 0 0", BORDER + "set 10000"), server.commands);
    }
}
