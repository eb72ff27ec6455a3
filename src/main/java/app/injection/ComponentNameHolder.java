/*
 * Holds the same component name as ComponentNameAlias, in its own field.
 */
package app.injection;

public abstract class ComponentNameHolder {
    public static String name = "og.g";
}
