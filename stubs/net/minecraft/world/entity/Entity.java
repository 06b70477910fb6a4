// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.ChunkPos;

public class Entity {
    /**
     * Only integer x and z, with no y or fractional position as the game's entities have.
     */
    public int x;
    public int z;

    public ChunkPos m_146902_() {
        return new ChunkPos(x >> 4, z >> 4);
    }
}
