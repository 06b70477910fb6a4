// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class LocalPlayer extends Entity {
    /**
     * Chat and action-bar messages alike only land in the client's chat list.
     */
    public void m_5661_(Component message, boolean actionBar) {
        Minecraft.m_91087_().chat.add(message.getString());
    }
}
