/*
 * Holds a public, non-final static tag string, so any code can reassign it; LogTagB holds the same
 * initial value.
 */
package drawseries;

public abstract class LogTagA {
    public static String tag = "Wy.l";
}
