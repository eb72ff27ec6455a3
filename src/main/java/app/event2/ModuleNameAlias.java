/*
 * Holds a module name in a public, non-final static string.
 */
package app.event2;

public abstract class ModuleNameAlias {
    public static String name = "oh.i";
}
