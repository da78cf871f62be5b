/*
 * Declares four custom packet payloads and their stream codecs. Request and Update each carry one
 * JSON string, and AudioIn carries a sequence number and raw frame bytes. AudioOut adds the source
 * UUID and that source's outputs for one recipient. Each codec reads fields in the order it writes
 * them, so changing one side without the other breaks decoding.
 */
package dev.melvemex.fabric;

import dev.melvemex.core.JsonStore;

import java.util.*;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** JSON messages both ways, and live audio frames in and out. */
public final class PartyPayload {

    public record Request(String json) implements CustomPacketPayload {
        public static final Type<Request> TYPE = new Type<>(PartyContent.id("request"));
        public static final StreamCodec<FriendlyByteBuf, Request> CODEC = StreamCodec.of(
                (buffer, payload) -> buffer.writeUtf(payload.json()), buffer -> new Request(buffer.readUtf()));
        @Override public Type<Request> type() { return TYPE; }
    }

    /**
     * ServerRuntime.send wraps every server message, such as a directory or a notice, in this
     * record.
     */
    public record Update(String json) implements CustomPacketPayload {
        public static final Type<Update> TYPE = new Type<>(PartyContent.id("update"));
        public static final StreamCodec<FriendlyByteBuf, Update> CODEC = StreamCodec.of(
                (buffer, payload) -> buffer.writeUtf(payload.json()), buffer -> new Update(buffer.readUtf()));
        @Override public Type<Update> type() { return TYPE; }
    }

    /**
     * Frame length is not checked here; ServerRuntime.audio drops anything that is not
     * BrowserAudio.FRAME_BYTES long.
     */
    public record AudioIn(int sequence, byte[] frame) implements CustomPacketPayload {
        public static final Type<AudioIn> TYPE = new Type<>(PartyContent.id("audio_in"));
        public static final StreamCodec<FriendlyByteBuf, AudioIn> CODEC = StreamCodec.of((buffer, payload) -> {
            buffer.writeInt(payload.sequence());
            buffer.writeByteArray(payload.frame());
        }, buffer -> new AudioIn(buffer.readInt(), buffer.readByteArray()));
        @Override public Type<AudioIn> type() { return TYPE; }
    }

    /** A source's frame with the outputs through which it reaches this recipient, sent as JSON. */
    public record AudioOut(UUID source, int sequence, byte[] frame, List<Output> outputs) implements CustomPacketPayload {
        public static final Type<AudioOut> TYPE = new Type<>(PartyContent.id("audio_out"));
        public static final StreamCodec<FriendlyByteBuf, AudioOut> CODEC = StreamCodec.of((buffer, payload) -> {
            // The UUID travels as its string form and is parsed back with UUID.fromString.
            buffer.writeUtf(payload.source().toString());
            buffer.writeInt(payload.sequence());
            buffer.writeByteArray(payload.frame());
            buffer.writeUtf(JsonStore.GSON.toJson(payload.outputs()));
        }, buffer -> new AudioOut(UUID.fromString(buffer.readUtf()), buffer.readInt(), buffer.readByteArray(),
                List.of(JsonStore.GSON.fromJson(buffer.readUtf(), Output[].class))));
        @Override public Type<AudioOut> type() { return TYPE; }
    }

    /** A point heard within radius blocks or, when not spatial, a sound in the recipient's ears. */
    public record Output(String id, double x, double y, double z, boolean spatial, int radius) {}

    private PartyPayload() {}
}
