/*
 * Holds a mutable static class-name string, assigned by the static initializer.
 */
package app.feature;

public abstract class ClassNameRefB {
    public static String CLASS_NAME_ALT;

    static {
        CLASS_NAME_ALT = "Jd.X2";
    }
}
