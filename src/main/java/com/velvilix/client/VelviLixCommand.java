/*
 * Registers a client-only /velvilix status command. Its handler reads the visible chunk from
 * ChunkVisibilityManager and the loaded-chunk count from ClientHooks, then prints both in the
 * local player's chat. It only reads shared state and never changes what is rendered.
 */
package com.velvilix.client;

import com.velvilix.VelviLixMod;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ChunkPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Commande de diagnostic uniquement : /velvilix status
 */
@Mod.EventBusSubscriber(modid = VelviLixMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class VelviLixCommand {

    private VelviLixCommand() {}

    @SubscribeEvent
    public static void onRegister(RegisterClientCommandsEvent event) {
        // Client-side command tree: /velvilix status, with status as the only executable node.
        event.getDispatcher().register(
                Commands.m_82127_(VelviLixMod.MODID)
                        .then(Commands.m_82127_("status")
                                .executes(VelviLixCommand::status)));
    }

    private static int status(CommandContext<CommandSourceStack> ctx) {
        ChunkPos visible = ChunkVisibilityManager.getCurrentChunk();
        // A null chunk prints "aucun"; otherwise the two coordinate fields are joined, so chunk
        // (3, -7) gives "3, -7".
        String chunkStr = visible == null ? "aucun" : (visible.f_45578_ + ", " + visible.f_45579_);
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // With no local player nothing is shown, yet the command still reports success.
        if (player != null) {
            player.m_5661_(
                    Component.m_237113_("Chunk visible : " + chunkStr
                            + " (" + ClientHooks.getKnownChunkCount() + " chunks connus cote client)"),
                    false);
        }
        // Returned on every path, including when no message could be sent.
        return Command.SINGLE_SUCCESS;
    }
}
