// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
    public boolean shouldRender(Entity entity, Frustum frustum, double camX, double camY, double camZ) {
        // Always true here; the game's version asks the entity's renderer, which checks the
        // frustum.
        return true;
    }
}
