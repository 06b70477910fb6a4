/*
 * Keeps client chunk state in step with Forge events. At the end of each tick it pushes the local
 * player's chunk into ChunkVisibilityManager. Chunk load and unload events add and remove chunk
 * keys in a concurrent set, whose size the status command reads. Log-in, log-out and Clone events
 * wipe both the visible chunk and the set, so nothing carries over between sessions or respawns.
 */
package com.velvilix.client;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.velvilix.VelviLixMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Ecoute, cote client uniquement, les evenements Forge necessaires au module :
 * changement de chunk du joueur local, ainsi que load/unload de chunks (pour les
 * compter).
 */
@Mod.EventBusSubscriber(modid = VelviLixMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ClientHooks {

    private ClientHooks() {}

    // Chunks charges cote client, indexes par leur ChunkPos encode en long.
    private static final Set<Long> KNOWN_CHUNKS = ConcurrentHashMap.newKeySet();

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase goes on, so the chunk is checked once per tick and not once per
        // phase.
        if (event.phase != TickEvent.Phase.END) return;

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) return; // evite le crash en menu / avant spawn

        ChunkPos newChunk = player.m_146902_();
        // equals is false against a null current chunk, so the first tick after a reset always
        // stores the player's chunk; after that, the write happens only when the player crosses
        // into another chunk.
        if (!newChunk.equals(ChunkVisibilityManager.getCurrentChunk())) {
            ChunkVisibilityManager.setCurrentChunk(newChunk);
        }
    }

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        if (!(event.getLevel() instanceof Level level) || !level.m_5776_()) return; // ignore cote serveur
        // The set ignores duplicates, so a chunk loaded twice stays one entry; unload removes it
        // by the same m_45588_ key.
        KNOWN_CHUNKS.add(event.getChunk().m_7697_().m_45588_());
    }

    @SubscribeEvent
    public static void onChunkUnload(ChunkEvent.Unload event) {
        if (!(event.getLevel() instanceof Level level) || !level.m_5776_()) return; // ignore cote serveur
        KNOWN_CHUNKS.remove(event.getChunk().m_7697_().m_45588_());
    }

    @SubscribeEvent
    public static void onLogIn(ClientPlayerNetworkEvent.LoggingIn event) {
        reset();
    }

    @SubscribeEvent
    public static void onLogOut(ClientPlayerNetworkEvent.LoggingOut event) {
        reset();
    }

    @SubscribeEvent
    public static void onRespawn(ClientPlayerNetworkEvent.Clone event) {
        reset();
    }

    /**
     * Clearing the visible chunk makes both render mixins stop filtering until the next client
     * tick stores a chunk again.
     */
    private static void reset() {
        ChunkVisibilityManager.reset();
        KNOWN_CHUNKS.clear();
    }

    /**
     * The count is loads minus unloads since the last reset, as seen on the client level only.
     */
    public static int getKnownChunkCount() {
        return KNOWN_CHUNKS.size();
    }
}
