// Stand-in for Minecraft.
package net.minecraft.core;

public record BlockPos(int m_123341_, int y, int m_123343_) {
    @Override
    public String toString() {
        // Prints "x y z" with spaces, unlike Minecraft's BlockPos, which prints named fields in
        // braces.
        return m_123341_ + " " + y + " " + m_123343_;
    }
}
