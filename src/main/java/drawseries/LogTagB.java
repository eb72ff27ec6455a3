/*
 * Holds a public, non-final static tag string, so any code can reassign it; LogTagA holds the same
 * initial value.
 */
package drawseries;

public abstract class LogTagB {
    public static String tag = "Wy.l";
}
