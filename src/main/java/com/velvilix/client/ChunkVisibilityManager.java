package com.velvilix.client;

import net.minecraft.world.level.ChunkPos;

/**
 * Source de verite unique du module : le chunk actuellement "visible" (celui ou se
 * trouve le joueur), ou null si aucun.
 */
public final class ChunkVisibilityManager {

    /**
     * Volatile because it is written on the client tick and read by the mixins and the command.
     * Null means no filtering at all.
     */
    private static volatile ChunkPos currentChunk = null;

    private ChunkVisibilityManager() {}

    public static void setCurrentChunk(ChunkPos pos) {
        currentChunk = pos;
    }

    public static ChunkPos getCurrentChunk() {
        return currentChunk;
    }

    public static void reset() {
        currentChunk = null;
    }

    public static boolean isChunkVisible(int chunkX, int chunkZ) {
        // Read once into a local so both coordinate checks see the same value.
        ChunkPos c = currentChunk;
        return c != null && c.f_45578_ == chunkX && c.f_45579_ == chunkZ;
    }
}
