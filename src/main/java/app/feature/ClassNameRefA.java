/*
 * Holds a mutable static class-name string, assigned by the static initializer.
 */
package app.feature;

public abstract class ClassNameRefA {
    public static String CLASS_NAME;

    static {
        CLASS_NAME = "Jd.X2";
    }
}
