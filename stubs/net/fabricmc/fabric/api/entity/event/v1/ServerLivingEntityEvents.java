// Stand-in for Fabric API's mob events.
package net.fabricmc.fabric.api.entity.event.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public interface ServerLivingEntityEvents {
    /**
     * Listeners here are plain BiConsumers; Fabric API uses its own AfterDeath interface.
     */
    Event<BiConsumer<LivingEntity, DamageSource>> AFTER_DEATH = new Event<>();
}
