// Stand-in for DataFixerUpper.
package com.mojang.serialization;
/**
 * BOOL here can neither encode nor decode, unlike DataFixerUpper's, which reads and writes
 * booleans.
 */
public interface Codec<A> { Codec<Boolean> BOOL = new Codec<>() {}; }
