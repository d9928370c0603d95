/*
 * Holds the mod's settings and keeps them as pretty-printed JSON in config/servermod.json,
 * relative to the working directory. load first writes a file of defaults when none exists and
 * then always parses the file, so defaults reach callers the same way saved values do. Both
 * methods turn an IOException into an UncheckedIOException.
 */
package com.fendavia.servermod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Innstillingene i config/servermod.json. */
public final class ModConfig {

    private static final Path FILE = Path.of("config", "servermod.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public boolean worldBorderEnabled = true;
    public int startBorderSize = 5000;
    public int expandedBorderSize = 10000;
    public int borderExpandSeconds = 600;
    public boolean pregeneratedBeyondStart;
    public boolean dragonDefeated;

    public static ModConfig load() {
        if (Files.notExists(FILE)) {
            new ModConfig().save();
        }
        try {
            // Gson builds the object through the no-argument constructor, so keys missing from the
            // file keep the defaults above; an empty file gives null.
            return GSON.fromJson(Files.readString(FILE), ModConfig.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(this));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
