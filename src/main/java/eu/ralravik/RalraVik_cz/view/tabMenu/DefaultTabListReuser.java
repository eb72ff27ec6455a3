/*
 * Decides whether an existing strip of tab views can serve a new list of tab nodes. The child
 * count must equal the node count, and each view must match the node at the same index. Matching
 * views get a new click listener bound to their index and level.
 */
package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.tabmenu.api.TabIndexListener;
import app.tabmenu.api.TabNode;

public final class DefaultTabListReuser implements TabListReuser {

    public final TabViewMatcher viewMatcher;

    public DefaultTabListReuser(TabViewMatcher viewMatcher) {
        this.viewMatcher = viewMatcher;
    }

    @Override
    public boolean reuseTabs(int level, TabIndexListener selectionListener, List<TabNode> nodes, ViewGroup tabs) {
        int childCount = tabs.getChildCount();
        if (childCount != nodes.size()) {
            return false;
        }

        for (int i = 0; i < childCount; i++) {
            View view = tabs.getChildAt(i);
            TabNode node = nodes.get(i);
            if (!viewMatcher.matches(node, view)) {
                return false;
            }
            // Listeners are rebound while matching proceeds, so views before a mismatch keep the
            // new listener even when false is returned.
            view.setOnClickListener(new TabClickListener(i, level, selectionListener));
        }
        return true;

    }
}
