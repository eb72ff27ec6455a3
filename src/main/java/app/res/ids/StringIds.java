/*
 * Holds one string resource id as a mutable static int.
 */
package app.res.ids;

public abstract class StringIds {
    public static int string = 2132018908;
}
