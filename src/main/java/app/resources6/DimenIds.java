/*
 * Holds two static int id values that are not final, so code can reassign them at runtime.
 */
package app.resources6;

public abstract class DimenIds {
    public static int iconSize = 2131165398;
    public static int iconPadding = 2131165399;
}
