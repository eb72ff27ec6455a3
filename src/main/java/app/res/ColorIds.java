/*
 * Holds one colour resource id in a non-final static field, readable without an instance.
 */
package app.res;

public abstract class ColorIds {
    public static int colorId1 = 2131100205;
}
