// Stand-in for Minecraft.
package net.minecraft.client.renderer.chunk;

import net.minecraft.core.BlockPos;

public class ChunkRenderDispatcher {
    /**
     * Carries nothing but its origin position.
     */
    public record RenderChunk(BlockPos m_112839_) {}
}
