// Stand-in for DataFixerUpper's map codec, reading a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import java.util.function.Supplier;

public interface MapCodec<A> {
    A decode(JsonObject input);
    static <A> MapCodec<A> unit(Supplier<A> value) { return input -> value.get(); }
}
