/*
 * Binds a FrameLayout holding a tab bar sub-layout and a ListView, obtained either by bind or by
 * inflate, which inflates the layout first. The tab bar view is handed to ImageHeaderBinding.bind
 * and kept as that binding, so any exception it throws propagates before the list is searched.
 */
package app.ui.binding;

import app.feature.ViewIds;
import feature.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

public final class TabListBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;

    public final ImageHeaderBinding tabBar;

    public final ListView list;

    public TabListBinding(final FrameLayout root, final ImageHeaderBinding tabBar,
            final ListView list) {
        this.root = root;
        this.tabBar = tabBar;
        this.list = list;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static TabListBinding bind(View rootView) {
        int id;
        id = ViewIds.tabListTabBar;
        View tabBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if(tabBar != null) {
            // Runs before the list lookup. If it throws, id still holds tabListTabBar, but this
            // method's own message is never reached.
            ImageHeaderBinding tabBarBinding = ImageHeaderBinding.bind(tabBar);
            id = ViewIds.tabListList;
            ListView list = (ListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if(list != null) {
                return new TabListBinding((FrameLayout)rootView, tabBarBinding, list);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * With attachToParent true the root is added to parent after inflation, so parent must not be
     * null in that case; bind then wraps the new root.
     */
    public static TabListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.tabList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
