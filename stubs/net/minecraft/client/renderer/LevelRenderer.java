// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.util.List;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.chunk.ChunkRenderDispatcher;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;

public class LevelRenderer {
    private final ObjectArrayList<RenderChunkInfo> renderChunksInFrustum = new ObjectArrayList<>();

    record RenderChunkInfo(ChunkRenderDispatcher.RenderChunk chunk) {}

    // Render distance 1: the sections of the nine columns around the player.
    public void setupRender(Camera camera, Frustum frustum, boolean hasCapturedFrustum, boolean isSpectator) {
        // Camera, frustum and both flags are ignored and nothing is culled; the list is rebuilt
        // from the player's chunk on every call.
        ChunkPos center = Minecraft.m_91087_().f_91074_.m_146902_();
        renderChunksInFrustum.clear();
        for (int x = center.f_45578_ - 1; x <= center.f_45578_ + 1; x++)
            for (int z = center.f_45579_ - 1; z <= center.f_45579_ + 1; z++)
                for (int y = 0; y <= 16; y += 16)
                    renderChunksInFrustum.add(new RenderChunkInfo(new ChunkRenderDispatcher.RenderChunk(new BlockPos(x * 16, y, z * 16))));
    }

    public List<BlockPos> origins() {
        return renderChunksInFrustum.stream().map(info -> info.chunk.m_112839_()).toList();
    }
}
