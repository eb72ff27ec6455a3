/*
 * Holds a public, non-final static tag string, so any code can reassign it; ScreenTagA holds the
 * same initial value.
 */
package drawseries;

public abstract class ScreenTagB {
    public static String tag = "Wy.e";
}
