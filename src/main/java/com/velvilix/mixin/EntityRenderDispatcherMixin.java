/*
 * Runs at the head of EntityRenderDispatcher.shouldRender and forces a false result for any entity
 * whose chunk differs from the visible one, so only entities in the player's chunk are drawn. With
 * no visible chunk it leaves the normal check untouched.
 */
package com.velvilix.mixin;

import com.velvilix.client.ChunkVisibilityManager;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Masque les entites hors du chunk visible.
 */
@Mixin(EntityRenderDispatcher.class)
public abstract class EntityRenderDispatcherMixin {

    @Inject(method = "shouldRender", at = @At("HEAD"), cancellable = true)
    private void velvilix$hideEntitiesOutsideCurrentChunk(
            Entity entity, Frustum frustum, double camX, double camY, double camZ,
            CallbackInfoReturnable<Boolean> cir) {

        ChunkPos visible = ChunkVisibilityManager.getCurrentChunk();
        // Null after a log-in, log-out or respawn reset, until the next tick stores a chunk.
        if (visible == null) return;

        ChunkPos entityChunk = entity.m_146902_();
        // Entities in the visible chunk fall through without a return value, so the normal frustum
        // check still decides for them.
        if (entityChunk.f_45578_ != visible.f_45578_ || entityChunk.f_45579_ != visible.f_45579_) {
            cir.setReturnValue(false);
        }
    }
}
