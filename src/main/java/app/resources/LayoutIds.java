/*
 * Holds two layout identifiers, header and item, as non-final statics.
 */
package app.resources;

public abstract class LayoutIds {
    public static int headerLayoutId = 2131559438;
    public static int itemLayoutId = 2131559437;
}
