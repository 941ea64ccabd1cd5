/*
 * Holds three static single-element int arrays, where a and b hold the same value.
 */
package i2;

public abstract class j{public static final int[]a={0x1010003};public static final int[]b={0x1010003};public static final int[]c={0x7f030199};}
