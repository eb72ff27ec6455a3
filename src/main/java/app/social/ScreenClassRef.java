/*
 * Holds one mutable static class-name string that all readers share.
 */
package app.social;

public abstract class ScreenClassRef {
    public static String className = "iy.c";
}
