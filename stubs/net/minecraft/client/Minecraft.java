// Stand-in for Minecraft's client: plays the actions of the README.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.mojang.brigadier.CommandDispatcher;
import com.velvilix.VelviLixMod;
import com.velvilix.client.ClientHooks;
import com.velvilix.client.VelviLixCommand;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.ChunkEvent;

public class Minecraft implements Function<String, String> {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_;
    public final List<String> chat = new ArrayList<>();
    private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    private final LevelRenderer levelRenderer = new LevelRenderer();

    // As FML does: construct the mod, register its client commands.
    private Minecraft() {
        new VelviLixMod();
        VelviLixCommand.onRegister(new RegisterClientCommandsEvent(commands));
    }

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    @Override
    public String apply(String line) {
        // Chat is cleared for each action, so the result is only the messages this action sent, or
        // play's return value when it sent none.
        chat.clear();
        try {
            String result = play(line.trim().split(" +"));
            return chat.isEmpty() ? result : String.join("\n", chat);
        } catch (Exception e) {
            return e.toString();
        }
    }

    private String play(String[] words) {
        if (words[0].startsWith("/")) {
            // Commands run with no source, and an unknown command comes back as the exception text
            // that apply returns.
            commands.execute(String.join(" ", words).substring(1));
            return "";
        }
        switch (words[0]) {
            case "login" -> {
                f_91074_ = new LocalPlayer();
                // login sets the player before firing its event and logout clears it only
                // afterwards, so handlers of both events find a player.
                ClientHooks.onLogIn(new ClientPlayerNetworkEvent.LoggingIn());
            }
            case "logout" -> {
                ClientHooks.onLogOut(new ClientPlayerNetworkEvent.LoggingOut());
                f_91074_ = null;
            }
            case "respawn" -> ClientHooks.onRespawn(new ClientPlayerNetworkEvent.Clone());
            case "tick" -> tick();
            case "tp" -> {
                place(f_91074_, words);
                tick();
            }
            case "load", "unload" -> {
                Level level = new Level(!words[words.length - 1].equals("server"));
                ChunkAccess chunk = new ChunkAccess(new ChunkPos(Integer.parseInt(words[1]), Integer.parseInt(words[2])));
                if (words[0].equals("load")) ClientHooks.onChunkLoad(new ChunkEvent.Load(level, chunk));
                else ClientHooks.onChunkUnload(new ChunkEvent.Unload(level, chunk));
            }
            case "render" -> {
                levelRenderer.setupRender(new Camera(), new Frustum(), false, false);
                return levelRenderer.origins().toString();
            }
            case "entity" -> {
                return "" + new EntityRenderDispatcher().shouldRender(place(new Entity(), words), new Frustum(), 0, 0, 0);
            }
            default -> throw new IllegalArgumentException("Unknown action: " + words[0]);
        }
        return "";
    }

    private static Entity place(Entity entity, String[] words) {
        entity.x = Integer.parseInt(words[1]);
        entity.z = Integer.parseInt(words[2]);
        return entity;
    }

    private void tick() {
        ClientHooks.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        ClientHooks.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
