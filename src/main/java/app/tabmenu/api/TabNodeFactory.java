/*
 * Creates TabNodeImpl tabs from a title, optionally with an arbitrary tag object.
 */
package app.tabmenu.api;

public abstract class TabNodeFactory {
    public static TabNode createTab(String title) {
        return new TabNodeImpl(title);
    }

    public static TabNode createTabWithTag(String title, Object tag) {
        return new TabNodeImpl(title, tag);
    }
}
