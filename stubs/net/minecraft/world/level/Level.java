// Stand-in for Minecraft's world: its server, or null.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public record Level(MinecraftServer getServer) {
}
