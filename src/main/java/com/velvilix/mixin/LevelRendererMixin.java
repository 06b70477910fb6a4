package com.velvilix.mixin;

import com.velvilix.client.ChunkVisibilityManager;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.chunk.ChunkRenderDispatcher;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Point d'entree principal du module : ne rend visible que le chunk en cours.
 *
 * A la fin de setupRender, retire de renderChunksInFrustum toutes les sections dont
 * l'origine n'appartient pas au chunk visible.
 */
@Mixin(LevelRenderer.class)
public abstract class LevelRendererMixin implements LevelRendererAccessor {

    /**
     * TAIL runs after vanilla has filled the list for this setup pass, so the removals are not
     * overwritten.
     */
    @Inject(method = "setupRender", at = @At("TAIL"))
    private void velvilix$hideChunksOutsideCurrent(
            Camera camera, Frustum frustum, boolean hasCapturedFrustum, boolean isSpectator,
            CallbackInfo ci) {

        ChunkPos visible = ChunkVisibilityManager.getCurrentChunk();
        // No current chunk: the list is left as vanilla built it.
        if (visible == null) return;

        velvilix$getRenderChunksInFrustum().removeIf(entry -> {
            RenderChunkInfoAccessor info = (RenderChunkInfoAccessor) entry;
            ChunkRenderDispatcher.RenderChunk chunk = info.velvilix$getChunk();
            BlockPos origin = chunk.m_112839_();
            // The shift floors block coordinates to chunk coordinates: x = 31 gives 1 and x = -1
            // gives -1.
            int chunkX = origin.m_123341_() >> 4;
            int chunkZ = origin.m_123343_() >> 4;
            // Only the column is compared, so sections at every height in the visible chunk stay.
            return chunkX != visible.f_45578_ || chunkZ != visible.f_45579_;
        });
    }
}
