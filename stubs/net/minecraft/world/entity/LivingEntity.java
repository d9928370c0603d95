// Stand-in for Minecraft's mob.
package net.minecraft.world.entity;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.world.level.Level;

public interface LivingEntity {
    Level level();

    /**
     * Takes no DamageSource and passes null to listeners, unlike Minecraft's die(DamageSource).
     */
    default void die() {
        ServerLivingEntityEvents.AFTER_DEATH.forEach(l -> l.accept(this, null));
    }
}
