/*
 * Holds one mutable static class-name string, initially equal to ScreenClassRef's value.
 */
package app.social;

public abstract class TabClassRef {
    public static String className = "iy.c";
}
