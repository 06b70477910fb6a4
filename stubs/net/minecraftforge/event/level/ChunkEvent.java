// Stand-in for Forge.
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.ChunkAccess;

public class ChunkEvent {
    public record Load(LevelAccessor getLevel, ChunkAccess getChunk) {}

    public record Unload(LevelAccessor getLevel, ChunkAccess getChunk) {}
}
