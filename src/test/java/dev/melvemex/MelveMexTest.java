package dev.melvemex;

import static dev.melvemex.fabric.PartyContent.*;
import static net.minecraft.client.main.Main.*;
import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.melvemex.fabric.*;
import dev.melvemex.fabric.PartyPayload.*;
import dev.melvemex.fabric.client.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.CraftingInput;
import org.junit.jupiter.api.Test;

class MelveMexTest {
    static { System.setProperty("melvemex.run", "target/run" + System.nanoTime()); start(); }
    static final ClientRuntime RUNTIME = ClientRuntime.INSTANCE;
    static final byte[] FRAME = new byte[3840];

    static void ticks(int count) { while (count-- > 0) tick(); }

    static UUID place(ServerPlayer owner, PartyBlock block, int x) {
        server.overworld().setBlock(new BlockPos(x, 0, 0), block.defaultBlockState(), 3);
        block.setPlacedBy(server.overworld(), new BlockPos(x, 0, 0), null, owner, null);
        return ((PartyBlockEntity) server.overworld().getBlockEntity(new BlockPos(x, 0, 0))).station;
    }

    static List<Integer> radii(ServerPlayer source, ServerPlayer recipient, byte[] frame) {
        recipient.received.clear();
        ServerRuntime.get(server).audio(source, new AudioIn(0, frame));
        return recipient.received.stream().flatMap(out -> ((AudioOut) out).outputs().stream()).map(Output::radius).toList();
    }

    @Test
    void fusesAndRestoresHelmets() {
        var recipe = new HelmetFusionRecipe();
        ItemStack fused = recipe.assemble(CraftingInput.of(2, 1, List.of(new ItemStack(Items.IRON_HELMET), new ItemStack(EARBUDS))));
        fused.set(DAMAGE, 9);
        assertEquals(List.of(id("earbuds_iron"), 9, Items.IRON_HELMET), List.of(fused.get(ITEM_MODEL), recipe.assemble(CraftingInput.of(1, 1, List.of(fused))).get(DAMAGE),
                recipe.assemble(CraftingInput.of(1, 1, List.of(fused))).getItem()));
        assertFalse(recipe.matches(CraftingInput.of(2, 1, List.of(new ItemStack(Items.IRON_HELMET), new ItemStack(Items.CARVED_PUMPKIN))), null));
    }

    @Test
    void stationsReachTheScreenAndOutliveRestarts() {
        UUID station = place((ServerPlayer) client.player, ANTENNA, 500);
        ticks(2);
        RUNTIME.tune(station);
        line("key 54");
        ticks(2);
        assertTrue(screen().matches("(?s)Music\nConnected\nListening to the radio\n.*\\[Player \\(off air\\) - tuned].*"), screen());
        server.overworld().removeBlock(new BlockPos(500, 0, 0), false);
        ticks(1);
        assertEquals(ClientRuntime.text("radio_lost").getString(), RUNTIME.notice.getString());
        station = place((ServerPlayer) client.player, ANTENNA, 501);
        stopServer();
        startServer();
        ticks(2);
        assertEquals(station, RUNTIME.radios.get(RUNTIME.radios.size() - 1).id());
    }

    @Test
    void routesFramesToTheOutputsInReach() {
        ServerPlayer ann = join("Ann"), bob = join("Bob");
        place(ann, SPEAKER, 100);
        bob.setPos(100, 0, 24);
        assertEquals(List.of(24), radii(ann, bob, FRAME));
        bob.setPos(100, 0, 25);
        bob.setItemSlot(net.minecraft.world.entity.EquipmentSlot.HEAD, new ItemStack(EARBUDS));
        ServerRuntime.get(server).request(bob, "{\"type\":\"radio\",\"station\":\"" + place(ann, ANTENNA, 102) + "\"}");
        assertEquals(List.of(0), radii(ann, bob, FRAME));
        assertEquals(List.of(), radii(ann, bob, new byte[3]));
    }

    @Test
    void playsOutputsAndSendsBrowserFrames() throws Exception {
        ServerPlayer eve = join("Eve");
        place((ServerPlayer) client.player, SPEAKER, 0);
        RUNTIME.browser();
        ticks(2);
        for (int i = 0; i < 4; i++) RUNTIME.embedded.onAudioStreamPacket(RUNTIME.embedded.handle(), new org.cef.misc.DataPointer(new float[2][960], 0), 960, 0);
        ticks(2);
        assertEquals(3, eve.received.size());
        var sounds = new HashMap<>(client.getSoundManager().heard);
        FRAME[1] = 1; // left 256, right 0
        RUNTIME.receive(new AudioOut(new UUID(0, 9), 7, FRAME, List.of(new Output("a", 3, 0, 0, true, 24))));
        ticks(1);
        var sound = client.getSoundManager().heard.entrySet().stream().filter(entry -> !sounds.containsKey(entry.getKey())).findAny().orElseThrow();
        assertEquals("[-128, 0]", Arrays.toString(Arrays.copyOf(sound.getValue().toByteArray(), 2))); // mono, half gain
        Thread.sleep(700);
        ticks(1);
        assertTrue(((PartySound) sound.getKey()).isStopped());
    }
}
