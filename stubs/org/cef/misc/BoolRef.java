// JCEF stand-in.
package org.cef.misc;
public class BoolRef{}
