package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.View;

import app.tabmenu.api.TabNode;

/**
 * Matches View and TabNode
 */
public interface TabViewMatcher {
    /**
     * @param childAt View with set correct tag
     */
    boolean matches(TabNode node, View childAt);
}
