/*
 * Binds a ConstraintLayout holding a TabLayout and a ViewPager2. inflate builds it from
 * LayoutIds.tabPager and passes it to bind. bind fetches the tab layout, then the pager, and
 * throws naming whichever id is missing first.
 */
package app.ui.binding;

import app.feature.ViewIds;
import feature.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Despite the field name, this holds the TabLayout found under ViewIds.tabLayout.
     */
    public final TabLayout tabButton;

    public final ViewPager2 viewPager;

    public TabPagerBinding(ConstraintLayout root, TabLayout tabButton, ViewPager2 viewPager2) {
        this.root = root;
        this.tabButton = tabButton;
        this.viewPager = viewPager2;
    }

    public static TabPagerBinding bind(View view) {
        int i = ViewIds.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
        if (tabLayout != null) {
            i = ViewIds.viewPager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
            if (viewPager2 != null) {
                return new TabPagerBinding((ConstraintLayout) view, tabLayout, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The view is inflated unattached and added to viewGroup only when attachToParent is true,
     * which then needs a non-null viewGroup.
     */
    public static TabPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View rootView = layoutInflater.inflate(LayoutIds.tabPager, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
