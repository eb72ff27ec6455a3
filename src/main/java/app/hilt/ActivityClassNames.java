/*
 * Holds one public, mutable static class-name string, read and written through the class itself.
 */
package app.hilt;

public abstract class ActivityClassNames {
    public static String className = "Xf.b";
}
