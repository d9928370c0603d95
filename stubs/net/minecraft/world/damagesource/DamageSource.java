// Stand-in for Minecraft's cause of death.
package net.minecraft.world.damagesource;

public class DamageSource {
}
