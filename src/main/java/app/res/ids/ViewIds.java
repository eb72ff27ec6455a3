/*
 * Holds one view id as a mutable static int.
 */
package app.res.ids;

public abstract class ViewIds {
    public static int id = 2131363917;
}
