/*
 * Holds one numeric id in a static field that is not final.
 */
package app.resources.ids;

public abstract class ActionIds {
    public static int actionId = 2131558887;
}
