/*
 * Wraps a title and a TabNode in a TitledNodeSource, typed as the NodeSource interface.
 */
package menu;

import app.tabmenu.api.TabNode;

public abstract class NodeSourceFactory {
    public static NodeSource create(String title, TabNode tab) {
        return new TitledNodeSource(title, tab);
    }
}
