// JCEF stand-in.
package org.cef.misc;
public record DataPointer(float[][] p,int c){public DataPointer getData(int i){return new DataPointer(p,i);}public float getFloat(int i){return p[c][i];}}
