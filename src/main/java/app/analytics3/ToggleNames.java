/*
 * Holds a mutable static tag string, so assigning it changes the value every reader sees.
 */
package app.analytics3;

public abstract class ToggleNames {

    public static String tag = "wg.g";
}
