// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    public final List<String> commands = new ArrayList<>();
    public final List<Component> messages = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        new EnderDragon(new Level(start(args))).die();
    }

    // A new run of the host.
    public static MinecraftServer start(String... mods) throws Exception {
        ServerLifecycleEvents.SERVER_STARTED.clear();
        ServerLivingEntityEvents.AFTER_DEATH.clear();
        for (String name : mods) {
            ((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
        }
        MinecraftServer server = new MinecraftServer();
        ServerLifecycleEvents.SERVER_STARTED.forEach(l -> l.accept(server));
        return server;
    }

    public MinecraftServer getCommands() {
        return this;
    }

    public MinecraftServer createCommandSourceStack() {
        return this;
    }

    public MinecraftServer getPlayerList() {
        return this;
    }

    /**
     * Only prints and records the command, ignoring the source, where Minecraft would run it.
     */
    public void performPrefixedCommand(MinecraftServer source, String command) {
        System.out.println("/" + command);
        commands.add(command);
    }

    /**
     * The overlay flag is ignored.
     */
    public void broadcastSystemMessage(Component message, boolean overlay) {
        System.out.println(message.style() + ": " + message.text());
        messages.add(message);
    }
}
