/*
 * Builds the league page binding from a FrameLayout root: bind checks six children in a fixed
 * chain and binds the last one as a nested ImageHeaderBinding, and inflate creates the layout and
 * then calls bind. Each nested lookup runs only when the previous one found a view, and id holds
 * the id being looked up, so falling out of the chain reports the first missing child.
 */
package app.ui.binding;

import app.feature.ViewIds;
import feature.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.mvp.league.page.view.LeagueHeaderView;
import eu.ralravik.RalraVik_cz.mvp.view.MenuViewImpl;
import eu.ralravik.RalraVik_cz.mvp.view.TabListContentView;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;

/**
 * The league page (mvp.league.page.view.PritaVexFragment): the tab list, the scroll wrapper with
 * the header (in its content layout) and the tab menu, and the empty screen section.
 */
public final class LeagueFrameBinding implements ViewBinding {
    public final FrameLayout root;
    public final TabListContentView tabList;
    public final FragmentScrollWrapperView scrollWrapper;
    public final LinearLayout contentLayout;
    public final LeagueHeaderView headerView;
    public final MenuViewImpl menuView;
    /**
     * A nested binding, built from the leagueSection child by ImageHeaderBinding.bind rather than
     * held as a plain view.
     */
    public final ImageHeaderBinding section;

    public LeagueFrameBinding(FrameLayout root, TabListContentView tabList, FragmentScrollWrapperView scrollWrapper,
                              LinearLayout contentLayout, LeagueHeaderView headerView, MenuViewImpl menuView,
                              ImageHeaderBinding section) {
        this.root = root;
        this.tabList = tabList;
        this.scrollWrapper = scrollWrapper;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.menuView = menuView;
        this.section = section;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LeagueFrameBinding bind(View view) {
        // id is updated before every lookup. For example, with the tab list and scroll wrapper
        // present but no content layout, id is leagueContentLayout when the throw at the end runs.
        int id = ViewIds.leagueTabList;
        TabListContentView tabList = ViewBindings.findChildViewById(view, id);
        if (tabList != null) {
            id = ViewIds.leagueScrollWrapper;
            FragmentScrollWrapperView scrollWrapper = ViewBindings.findChildViewById(view, id);
            if (scrollWrapper != null) {
                id = ViewIds.leagueContentLayout;
                LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
                if (contentLayout != null) {
                    id = ViewIds.leagueHeaderView;
                    LeagueHeaderView headerView = ViewBindings.findChildViewById(view, id);
                    if (headerView != null) {
                        id = ViewIds.leagueMenuView;
                        MenuViewImpl menuView = ViewBindings.findChildViewById(view, id);
                        if (menuView != null) {
                            id = ViewIds.leagueSection;
                            View section = ViewBindings.findChildViewById(view, id);
                            if (section != null) {
                                // Binding of the section's own children is left to
                                // ImageHeaderBinding.bind, which is called only after all six
                                // lookups here have succeeded.
                                return new LeagueFrameBinding((FrameLayout) view, tabList, scrollWrapper, contentLayout,
                                        headerView, menuView, ImageHeaderBinding.bind(section));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LeagueFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is attached below when asked, and
        // a true attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds.leagueFrame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
