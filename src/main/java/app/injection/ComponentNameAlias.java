/*
 * Holds a component name in a public, non-final static string.
 */
package app.injection;

public abstract class ComponentNameAlias {
    public static String name = "og.g";
}
