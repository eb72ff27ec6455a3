/*
 * Builds and caches one tab strip per menu level. createTab looks up the strip cached for a level
 * and asks the reuser whether its views still match the group's children. If they don't, it
 * rebuilds the strip through buildLevel; if they do, it only moves the selection to startIndex.
 * Either result is cached again under its level. Each new tab is tagged with a TabTag so later
 * reuse checks can compare titles, and getTabsHeight sums per-level sizes over the same cache.
 */
package eu.ralravik.RalraVik_cz.view.tabMenu;

import app.feature.ViewIds;

import app.ui.StandingsCellCreator;

import app.resources3.DimenIds;

import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabIndexListener;
import app.tabmenu.api.TabNode;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DefaultTabMenuHelper implements TabMenuHelper {
    public final boolean spaced;
    public final int selectedWidth;
    public final int spacing;
    public final int tabWidth;
    public final int depth;
    public final ViewGroup container;
    public final StandingsCellCreator inflater;
    public final Class<? extends MenuTabListableImpl> tabClass;
    /**
     * Holds the last strip built or reused for each level. createTab fills it and getTabsHeight
     * reads it; this class never removes entries.
     */
    public final Map<Integer, MenuTabListableImpl> tabs = new HashMap<>();

    public final TabListReuser reuser = new DefaultTabListReuser(new DefaultTabViewMatcher());

    /**
     * Reads the three tab dimensions once from the container's resources, and every later size
     * calculation uses these stored pixel values.
     */
    public DefaultTabMenuHelper(ViewGroup tabmenuLeagueOptions, Class<? extends MenuTabListableImpl> tabMenuClass, StandingsCellCreator inflater, boolean spaced, int depth) {
        this.tabClass = tabMenuClass;
        this.inflater = inflater;
        this.container = tabmenuLeagueOptions;
        this.spaced = spaced;
        Resources resources = tabmenuLeagueOptions.getContext().getResources();
        this.selectedWidth = resources.getDimensionPixelSize(DimenIds.tab_width_full_sel);
        tabWidth = resources.getDimensionPixelSize(DimenIds.tab_width_full);
        spacing = resources.getDimensionPixelSize(DimenIds.tab_width_spacing);
        this.depth = depth;
    }

    @Override
    public int getTabsHeight(int startIndex) {
        int tabsHeight = 0;
        for (Map.Entry<Integer, MenuTabListableImpl> el : tabs.entrySet()) {
            int tabSize = getItemSize(el.getKey(), depth, startIndex);
            tabsHeight += tabSize;
            if (spaced && tabSize != 0) {
                tabsHeight += spacing;
            }
        }
        return tabsHeight;
    }

    @Override
    public void selectView(View childAt) {
        childAt.setSelected(true);
    }

    @Override
    public void deselectView(View childAt) {
        childAt.setSelected(false);
    }

    @Override
    public MenuTabListableImpl createTab(TabGroup menu, int startIndex, int level, TabIndexListener selectionListener) {
        MenuTabListableImpl tab = this.tabs.get(level);
        if (tab == null || !canReuse(level, tab, menu, selectionListener)) {
            tab = buildLevel(menu, startIndex, level, selectionListener);
        } else {
            // On the reuse path the group is swapped in and only the selected state changes. A
            // startIndex outside the child range leaves every tab deselected.
            tab.menu = menu;
            ViewGroup tabMenuIn = (ViewGroup) (tab.container.findViewById(ViewIds.tab_menu_in));
            for (int i = 0; i < tabMenuIn.getChildCount(); i++) {
                if (i == startIndex) {
                    selectView(tabMenuIn.getChildAt(i));
                } else {
                    deselectView(tabMenuIn.getChildAt(i));
                }
            }
        }
        // Stored on both paths, so the next call for this level sees the current strip.
        this.tabs.put(level, tab);
        return tab;

    }

    /**
     * Sets the group's current index to the level number, as buildLevel does, then delegates
     * matching to the reuser on the strip's inner tab_menu_in view.
     */
    public final boolean canReuse(int level, MenuTabListableImpl tab, TabGroup node, TabIndexListener selectionListener) {
        ArrayList<TabNode> children = node.getChildren();
        node.setCurrentIndex(level);

        ViewGroup tabs = (ViewGroup) ((tab).container.findViewById(ViewIds.tab_menu_in));
        return reuser.reuseTabs(level, selectionListener, children, tabs);
    }

    /**
     * Creates the row view and tags it with a TabTag built from the child, which
     * DefaultTabViewMatcher compares on later reuse.
     */
    public final View inflateTab(ViewGroup tabs, String title, TabNode child, int level) {
        View tabView;
        tabView = inflater.createTextRow(tabs, title, level);
        tabView.setTag(TabTag.createTag(child));
        return tabView;
    }

    /**
     * Returns 0 for levels at or beyond ix. Otherwise it returns selectedWidth when the level plus
     * depth equals 1, and tabWidth in every other case. With depth 1, for example, only level 0
     * gets selectedWidth.
     */
    public final int getItemSize(int i, int depth, int ix) {
        if (i >= ix){
            return 0;
        }
        return i + depth == 1 ? selectedWidth : tabWidth;
    }

    public final MenuTabListableImpl buildLevel(TabGroup node, int startIndex, int level, TabIndexListener selectionListener) {
        MenuTabListableImpl menuTabListable;
        try {
            // Requires tabClass to have an accessible no-argument constructor; reflection failures
            // are rethrown as IllegalArgumentException.
            menuTabListable = tabClass.newInstance();
        } catch (InstantiationException e) {
            throw new IllegalArgumentException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }

        // createGroup makes the outer strip for this level, and findContainer locates the inner
        // view that receives the tab views.
        ViewGroup tabs = inflater.createGroup(container, level);
        ViewGroup tabMenuIn = inflater.findContainer(tabs);

        ArrayList<TabNode> children = node.getChildren();
        node.setCurrentIndex(level);
        int i = 0;
        for (TabNode child : children) {
            View tabView;
            tabView = inflateTab(tabMenuIn, child.getTitle(), child, level);

            if (i == startIndex) {
                selectView(tabView);
            } else {
                deselectView(tabView);
            }
            // Records each child's index so that it equals the position its click listener
            // reports.
            child.setPosition(i);
            tabMenuIn.addView(tabView);
            tabView.setOnClickListener(new TabClickListener(i, level, selectionListener));
            i++;
        }
        menuTabListable.tabhost = tabMenuIn;
        menuTabListable.menu = node;
        menuTabListable.container = tabs;
        menuTabListable.level = level;
        return menuTabListable;
    }

}
