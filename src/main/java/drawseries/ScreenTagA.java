/*
 * Holds a public, non-final static tag string, so any code can reassign it; ScreenTagB holds the
 * same initial value.
 */
package drawseries;

public abstract class ScreenTagA {
    public static String tag = "Wy.e";
}
