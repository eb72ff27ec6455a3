/*
 * Contract the controller uses to build a tab strip per level, toggle tab selection and measure
 * total tab height from a start index.
 */
package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.View;

import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabIndexListener;

public interface TabMenuHelper {
    int getTabsHeight(int startIndex);

    void selectView(View childAt);

    void deselectView(View childAt);

    MenuTabListableImpl createTab(TabGroup menu, int startIndex, int level, TabIndexListener selectionListener);
}
