package com.velvilix.mixin;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Pont vers le champ prive {@code renderChunksInFrustum} de {@link LevelRenderer}.
 */
@Mixin(LevelRenderer.class)
public interface LevelRendererAccessor {

    /**
     * The name must match the LevelRenderer field, or the accessor cannot be applied.
     */
    @Accessor("renderChunksInFrustum")
    ObjectArrayList<?> velvilix$getRenderChunksInFrustum();
}
