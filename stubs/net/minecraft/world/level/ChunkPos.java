// Stand-in for Minecraft.
package net.minecraft.world.level;

public class ChunkPos {
    public final int f_45578_;
    public final int f_45579_;

    public ChunkPos(int x, int z) {
        f_45578_ = x;
        f_45579_ = z;
    }

    public long m_45588_() {
        return f_45578_ & 0xFFFFFFFFL | (long) f_45579_ << 32;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkPos p && p.m_45588_() == m_45588_();
    }

    @Override
    public int hashCode() {
        // Hashes the packed long here, unlike Minecraft's ChunkPos, which mixes x and z with its
        // own formula.
        return Long.hashCode(m_45588_());
    }
}
