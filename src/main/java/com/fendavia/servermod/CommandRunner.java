/*
 * Runs a command string on the server, using the server's own command source.
 */
package com.fendavia.servermod;

import net.minecraft.server.MinecraftServer;

final class CommandRunner {

    static void run(MinecraftServer server, String command) {
        server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), command);
    }
}
