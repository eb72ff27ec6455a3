/*
 * Plain holder for one tab strip: its outer container, inner tab host, level and menu group, which
 * DefaultTabMenuHelper.buildLevel fills directly.
 */
package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.ViewGroup;

import app.tabmenu.api.TabGroup;

public class MenuTabListableImpl implements MenuTabListable{
    protected ViewGroup container;
    protected int level;
    protected ViewGroup tabhost;
    protected TabGroup menu;
    @Override
    public ViewGroup getContainer() {
        return container;
    }

}
