// Stand-in for DataFixerUpper's codec; persistence is not exercised here.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {};
}
