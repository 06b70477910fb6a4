/*
 * Drives the shared client through text actions and checks what the mod adds: the status command's
 * chunk and client chunk count, the render list cut down to the player's column, and entities
 * hidden outside that chunk. Launcher.client() is cached, so every test shares one client and each
 * begins with login.
 */
package com.velvilix;

import static org.junit.Assert.assertEquals;

import launch.Launcher;

import org.junit.Test;

public class VelviLixModTest {

    // Plays the actions on the shared client; returns what the last showed.
    private static String play(String... actions) throws Exception {
        String shown = "";
        for (String action : actions) shown = Launcher.client().apply(action);
        return shown;
    }

    private static String status(String chunk, int count) {
        return "Chunk visible : " + chunk + " (" + count + " chunks connus cote client)";
    }

    @Test
    public void statusFollowsTheChunkOfTheLastEndTick() throws Exception {
        assertEquals(status("aucun", 0), play("login", "/velvilix status"));
        // tp -1 40 lands in chunk -1, 2 because x and z are shifted right by four, which rounds
        // down.
        assertEquals(status("-1, 2", 0), play("tp -1 40", "/velvilix status"));
        assertEquals("", play("logout", "tick", "/velvilix status"));
    }

    @Test
    public void countsClientChunks() throws Exception {
        // The repeated 0 0 counts once and server-side loads and unloads change nothing, so three
        // client loads give two.
        assertEquals(status("aucun", 2), play("login", "load 0 0", "load 0 0", "load 1 0",
                "load 5 5 server", "load 6 6 server", "unload 0 0 server", "/velvilix status"));
        assertEquals(status("aucun", 1), play("unload 1 0", "/velvilix status"));
        assertEquals(status("aucun", 0), play("respawn", "/velvilix status"));
    }

    @Test
    public void rendersOnlyTheCurrentColumn() throws Exception {
        assertEquals("[16 0 0, 16 16 0]", play("login", "tp 31 15", "render"));
        // 18 is nine columns of two sections each.
        assertEquals(18, play("respawn", "render").split(", ").length);
    }

    @Test
    public void hidesEntitiesOutsideTheCurrentChunk() throws Exception {
        assertEquals("true", play("login", "entity 40 3"));
        assertEquals("true", play("tp 31 15", "entity 20 3"));
        assertEquals("false", play("entity 40 3"));
    }
}
