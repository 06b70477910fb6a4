package com.velvilix.mixin;

import net.minecraft.client.renderer.chunk.ChunkRenderDispatcher;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Pont vers le champ prive {@code chunk} de {@code LevelRenderer.RenderChunkInfo}.
 */
@Mixin(targets = "net.minecraft.client.renderer.LevelRenderer$RenderChunkInfo")
public interface RenderChunkInfoAccessor {

    @Accessor("chunk")
    ChunkRenderDispatcher.RenderChunk velvilix$getChunk();
}
