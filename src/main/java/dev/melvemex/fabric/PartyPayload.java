package dev.melvemex.fabric;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** The mod's four payloads: JSON messages both ways, and live audio frames in and out. */
public final class PartyPayload {

    /** Client to server: a JSON message with a "type". */
    public record Request(String json) implements CustomPacketPayload {
        public static final Type<Request> TYPE = new Type<>(PartyContent.id("request"));
        public static final StreamCodec<FriendlyByteBuf, Request> CODEC = StreamCodec.of(
                (buffer, payload) -> buffer.writeUtf(payload.json()), buffer -> new Request(buffer.readUtf()));
        @Override public Type<Request> type() { return TYPE; }
    }

    /** Server to client: a JSON message with a "type". */
    public record Update(String json) implements CustomPacketPayload {
        public static final Type<Update> TYPE = new Type<>(PartyContent.id("update"));
        public static final StreamCodec<FriendlyByteBuf, Update> CODEC = StreamCodec.of(
                (buffer, payload) -> buffer.writeUtf(payload.json()), buffer -> new Update(buffer.readUtf()));
        @Override public Type<Update> type() { return TYPE; }
    }

    /** One frame of the sender's browser audio. */
    public record AudioIn(int sequence, byte[] frame) implements CustomPacketPayload {
        public static final Type<AudioIn> TYPE = new Type<>(PartyContent.id("audio_in"));
        public static final StreamCodec<FriendlyByteBuf, AudioIn> CODEC = StreamCodec.of((buffer, payload) -> {
            buffer.writeInt(payload.sequence());
            buffer.writeByteArray(payload.frame());
        }, buffer -> new AudioIn(buffer.readInt(), buffer.readByteArray()));
        @Override public Type<AudioIn> type() { return TYPE; }
    }

    /** A source's frame as one recipient hears it, with the outputs that reach that recipient. */
    public record AudioOut(UUID source, int sequence, byte[] frame, List<Output> outputs) implements CustomPacketPayload {
        public static final Type<AudioOut> TYPE = new Type<>(PartyContent.id("audio_out"));
        public static final StreamCodec<FriendlyByteBuf, AudioOut> CODEC = StreamCodec.of((buffer, payload) -> {
            buffer.writeUUID(payload.source());
            buffer.writeInt(payload.sequence());
            buffer.writeByteArray(payload.frame());
            buffer.writeInt(payload.outputs().size());
            for (Output output : payload.outputs()) {
                buffer.writeUtf(output.id());
                buffer.writeDouble(output.x());
                buffer.writeDouble(output.y());
                buffer.writeDouble(output.z());
                buffer.writeBoolean(output.spatial());
                buffer.writeInt(output.radius());
            }
        }, buffer -> {
            UUID source = buffer.readUUID();
            int sequence = buffer.readInt();
            byte[] frame = buffer.readByteArray();
            List<Output> outputs = new ArrayList<>();
            for (int i = buffer.readInt(); i > 0; i--) outputs.add(new Output(buffer.readUtf(), buffer.readDouble(),
                    buffer.readDouble(), buffer.readDouble(), buffer.readBoolean(), buffer.readInt()));
            return new AudioOut(source, sequence, frame, outputs);
        });
        @Override public Type<AudioOut> type() { return TYPE; }
    }

    /** Where a recipient hears a source: at a point within a radius, or in its own ears. */
    public record Output(String id, double x, double y, double z, boolean spatial, int radius) {}

    private PartyPayload() {}
}
