// Stand-in for JCEF's boolean out-parameter.
package org.cef.misc;
public class BoolRef{}
