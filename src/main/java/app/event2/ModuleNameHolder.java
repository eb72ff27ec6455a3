/*
 * Holds the same module name string as ModuleNameAlias, in its own field.
 */
package app.event2;

public abstract class ModuleNameHolder {
    public static String name = "oh.i";
}
