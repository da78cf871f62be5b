// Stand-in for DataFixerUpper.
package com.mojang.serialization;
/**
 * decode takes a Gson object directly here, where DataFixerUpper decodes through DynamicOps and
 * returns a DataResult.
 */
public interface MapCodec<A> { A decode(com.google.gson.JsonObject input); static <A> MapCodec<A> unit(java.util.function.Supplier<A> value) { return input -> value.get(); } }
