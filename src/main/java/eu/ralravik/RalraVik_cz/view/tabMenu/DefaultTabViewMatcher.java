/*
 * Treats a view as matching a node when the view's tag equals a TabTag built from that node, which
 * means the titles are equal.
 */
package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.View;

import app.tabmenu.api.TabNode;

public class DefaultTabViewMatcher implements TabViewMatcher {

    @Override
    public boolean matches(TabNode node, View childAt) {
        return TabTag.matches(node, childAt.getTag());
    }
}
