/*
 * Checks crafting, the station lifecycle across a server restart, and frame routing and playback,
 * against client and server state that the static initializer sets up once with a fresh run
 * folder. Helpers place blocks at y 0 in the overworld, push frames through the server or the
 * embedded browser, and advance ticks.
 */
package dev.melvemex;

import static dev.melvemex.fabric.PartyContent.*;
import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.melvemex.fabric.*;
import dev.melvemex.fabric.PartyPayload.*;
import dev.melvemex.fabric.client.ClientRuntime;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.CraftingInput;
import org.junit.jupiter.api.Test;

class MelveMexTest {
    static { System.setProperty("melvemex.run", "target/run" + System.nanoTime()); start(); }
    static final ClientRuntime RUNTIME = ClientRuntime.INSTANCE;

    /**
     * Calls tick count times.
     */
    static void ticks(int count) { while (count-- > 0) tick(); }

    static UUID place(ServerPlayer owner, PartyBlock block, int x) {
        server.overworld().setBlock(new BlockPos(x, 0, 0), block.defaultBlockState(), 3);
        // setBlock alone assigns no owner, so setPlacedBy is called directly; the returned station
        // is null for blocks that are not antennas.
        block.setPlacedBy(server.overworld(), new BlockPos(x, 0, 0), null, owner, null);
        return ((PartyBlockEntity) server.overworld().getBlockEntity(new BlockPos(x, 0, 0))).station;
    }

    static List<Integer> radii(ServerPlayer recipient, byte[] frame) {
        recipient.received.clear();
        // The client's player is always the source, so radii lists the radii of that player's
        // outputs that reach the recipient.
        ServerRuntime.get(server).audio((ServerPlayer) client.player, new AudioIn(0, frame));
        return recipient.received.stream().flatMap(out -> ((AudioOut) out).outputs().stream()).map(Output::radius).toList();
    }

    static void stream(int frames) {
        RUNTIME.browser();
        // Two ticks let the browser open before packets arrive; each packet of 960 silent samples
        // per channel makes exactly one frame.
        ticks(2);
        while (frames-- > 0) RUNTIME.embedded.onAudioStreamPacket(RUNTIME.embedded.handle(), new org.cef.misc.DataPointer(new float[2][960], 0), 960, 0);
    }

    @Test
    void fusesAndRestoresHelmets() {
        assertEquals(21, net.minecraft.core.registries.BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id("melvemex")).getDisplayItems().size());
        var recipe = new HelmetFusionRecipe();
        ItemStack fused = recipe.assemble(CraftingInput.of(2, 1, List.of(new ItemStack(Items.IRON_HELMET), new ItemStack(EARBUDS))));
        CraftingInput alone = CraftingInput.of(1, 1, List.of(fused));
        // An iron helmet with earbuds gives the non-over-ear iron variant, and taking it apart
        // yields the helmet with earbuds left in the slot.
        assertTrue(fused.is(HeadphoneVariants.item("iron", false)) && recipe.assemble(alone).is(Items.IRON_HELMET) && recipe.getRemainingItems(alone).get(0).is(EARBUDS));
        // A carved pumpkin is not a device, so the pair does not match.
        assertFalse(recipe.matches(CraftingInput.of(2, 1, List.of(new ItemStack(Items.IRON_HELMET), new ItemStack(Items.CARVED_PUMPKIN))), null));
    }

    @Test
    void stationsReachTheScreenAndOutliveRestarts() {
        RUNTIME.tune(place((ServerPlayer) client.player, ANTENNA, 500));
        line("key 54");
        ticks(2);
        assertTrue(screen().matches("(?s)Music\nConnected\nListening to the radio\n.*\\[Player \\(off air\\) - tuned]"), screen());
        server.overworld().removeBlock(new BlockPos(500, 0, 0), false);
        ticks(1);
        // Breaking the antenna removes its station, and the client shows the radio_lost notice for
        // it.
        assertEquals(ClientRuntime.text("radio_lost").getString(), RUNTIME.notice.getString());
        UUID station = place((ServerPlayer) client.player, ANTENNA, 501);
        stream(1);
        ticks(2);
        // The single frame marks the owner as heard, so two ticks later the station reads live.
        assertTrue(screen().endsWith("[Player (live)]"));
        ticks(20);
        // Twenty-two ticks after the frame the gap exceeds 20, so the station is off air.
        assertTrue(screen().endsWith("[Player (off air)]"));
        stopServer();
        startServer();
        ticks(2);
        // The station placed at x 501 must come back from the saved file after the restart.
        assertTrue(RUNTIME.radios.stream().anyMatch(radio -> radio.id().equals(station)));
    }

    @Test
    void routesAndPlaysFrames() throws Exception {
        ServerPlayer bob = join("Bob");
        place((ServerPlayer) client.player, SPEAKER, 100);
        bob.setPos(100, 0, 24);
        // The speaker's centre is at z 0.5, so z 24 is 23.5 blocks away and inside radius 24,
        // while z 25 is 24.5 blocks away and outside it.
        assertEquals(List.of(24), radii(bob, new byte[3840]));
        bob.setPos(100, 0, 25);
        assertEquals(List.of(), radii(bob, new byte[3840]));
        stream(4);
        bob.setPos(100, 0, 0);
        ticks(2);
        assertEquals(3, bob.received.stream().filter(AudioOut.class::isInstance).count()); // at most three frames a tick
        ticks(1);
        // The fourth queued frame goes out on the following tick.
        assertEquals(4, bob.received.stream().filter(AudioOut.class::isInstance).count());
        // Copying the heard map first lets the new sound be found as the only added key.
        var before = new HashMap<>(client.getSoundManager().heard);
        byte[] frame = new byte[3840];
        frame[1] = 1; // left 256, right 0
        RUNTIME.receive(new AudioOut(new UUID(0, 9), 7, frame, List.of(new Output("a", 3, 0, 0, true, 24))));
        ticks(1);
        var sound = client.getSoundManager().heard.entrySet().stream().filter(entry -> !before.containsKey(entry.getKey())).findAny().orElseThrow();
        // Left 256 plus right 0 at half gain is 128, whose little-endian low byte 0x80 prints as
        // -128.
        assertEquals("[-128, 0]", Arrays.toString(Arrays.copyOf(sound.getValue().toByteArray(), 2))); // mono at half gain
    }
}
