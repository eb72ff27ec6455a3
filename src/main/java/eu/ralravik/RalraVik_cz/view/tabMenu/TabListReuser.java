/*
 * Contract for reusing existing tab views for a node list; it returns false when the views cannot
 * be reused.
 */
package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.ViewGroup;

import java.util.List;

import app.tabmenu.api.TabIndexListener;
import app.tabmenu.api.TabNode;

public interface TabListReuser {
    boolean reuseTabs(int level, TabIndexListener selectionListener, List<TabNode> nodes, ViewGroup tabs);
}
