/*
 * Holds one layout resource id as a mutable static int.
 */
package app.res.ids;

public abstract class LayoutIds {
    public static int layout = 2131559445;
}
