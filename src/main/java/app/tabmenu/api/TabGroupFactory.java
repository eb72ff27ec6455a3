/*
 * Creates TabGroupImpl groups, either without a parent or owned by a given node.
 */
package app.tabmenu.api;

public abstract class TabGroupFactory {
    public static TabGroup create() {
        return new TabGroupImpl(null);
    }

    public static TabGroup createWithParent(TabNode parent) {
        return new TabGroupImpl(parent);
    }
}
