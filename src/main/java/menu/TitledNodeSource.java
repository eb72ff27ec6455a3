/*
 * NodeSource that returns the title and TabNode fixed at construction.
 */
package menu;

import app.tabmenu.api.TabNode;

public class TitledNodeSource implements NodeSource {

    public final String title;
    public final TabNode tab;

    public TitledNodeSource(String title, TabNode tab) {
        this.title = title;
        this.tab = tab;
    }

    /**
     * Returns the same TabNode on every call, so TreeBuilder reuses and mutates that node across
     * builds.
     */
    @Override
    public TabNode getNode() {
        return tab;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
