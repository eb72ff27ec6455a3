/*
 * Holds typed references to every named child of the main screen layout, whose root is a
 * LinearLayout. inflateInto inflates the layout against an optional parent, attaches it on request
 * and hands it to bind; inflate is the shortcut with no parent. bind resolves thirty-one children
 * in field order and wraps one of them in a nested BarBinding. It throws a NullPointerException
 * naming the first absent child, and getRoot returns the inflated root.
 */
package app.ui.binding;

import feature.LayoutIds;
import app.feature.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy;
import eu.ralravik.core.ui.adverts.AdvertZone;
import eu.ralravik.core.ui.motionLayout.MotionLayoutSavingState;

public final class MainScreenBinding implements ViewBinding {
    /**
     * This is the inflated root view, cast to LinearLayout in bind.
     */
    public final LinearLayout root;

    public final AdvertZone advertZone;
    public final AppCompatTextView titleView;
    public final Barrier barrier;
    public final View dividerView;
    public final Button actionButton;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView detailView;
    public final LinearLayout firstRow;
    public final ImageView firstIcon;

    public final LinearLayout secondRow;
    public final ImageView secondIcon;

    public final TextView labelView;

    public final AppCompatTextView firstValueView;
    public final AppCompatTextView secondValueView;
    public final AppCompatTextView thirdValueView;
    public final AppCompatTextView fourthValueView;
    public final AppCompatTextView fifthValueView;
    public final AppCompatTextView sixthValueView;
    public final AppCompatTextView seventhValueView;
    public final AppCompatTextView eighthValueView;
    public final View separatorView;
    public final AppCompatTextView statusView;
    /**
     * This nested binding is built from the child found under the included-bar ID; the raw view is
     * not stored.
     */
    public final BarBinding includedBar;
    /**
     * The motion layout is located as a plain child; none of its state handling is touched in this
     * class.
     */
    public final MotionLayoutSavingState motionLayout;
    public final MyTeamsIconViewLegacy teamsIcon;
    public final MyTeamsIconViewLegacy secondTeamsIcon;
    public final Barrier firstBarrier;
    public final Barrier secondBarrier;
    public final View footerView;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    /**
     * Takes every reference as given. Only bind checks for null, so direct construction can leave
     * fields null.
     */
    public MainScreenBinding(LinearLayout root, AdvertZone advertZone, AppCompatTextView titleView, Barrier barrier, View dividerView, Button actionButton, AppCompatTextView subtitleView, AppCompatTextView detailView, LinearLayout firstRow, ImageView firstIcon, LinearLayout secondRow, ImageView secondIcon, TextView labelView, AppCompatTextView firstValueView, AppCompatTextView secondValueView, AppCompatTextView thirdValueView, AppCompatTextView fourthValueView, AppCompatTextView fifthValueView, AppCompatTextView sixthValueView, AppCompatTextView seventhValueView, AppCompatTextView eighthValueView, View separatorView, AppCompatTextView statusView, BarBinding includedBar, MotionLayoutSavingState motionLayout, MyTeamsIconViewLegacy teamsIcon, MyTeamsIconViewLegacy secondTeamsIcon, Barrier firstBarrier, Barrier secondBarrier, View footerView, ViewPager2 viewPager, TabLayout tabLayout) {
        this.root = root;
        this.advertZone = advertZone;
        this.titleView = titleView;
        this.barrier = barrier;
        this.dividerView = dividerView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.firstRow = firstRow;
        this.firstIcon = firstIcon;
        this.secondRow = secondRow;
        this.secondIcon = secondIcon;
        this.labelView = labelView;
        this.firstValueView = firstValueView;
        this.secondValueView = secondValueView;
        this.thirdValueView = thirdValueView;
        this.fourthValueView = fourthValueView;
        this.fifthValueView = fifthValueView;
        this.sixthValueView = sixthValueView;
        this.seventhValueView = seventhValueView;
        this.eighthValueView = eighthValueView;
        this.separatorView = separatorView;
        this.statusView = statusView;
        this.includedBar = includedBar;
        this.motionLayout = motionLayout;
        this.teamsIcon = teamsIcon;
        this.secondTeamsIcon = secondTeamsIcon;
        this.firstBarrier = firstBarrier;
        this.secondBarrier = secondBarrier;
        this.footerView = footerView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the layout file are not
     * applied and the view is not attached anywhere. The caller must add getRoot to a hierarchy.
     */
    public static MainScreenBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and adding the view afterwards keeps the returned view
     * equal to the layout root. Passing parentView still lets the inflater build layout parameters
     * for that parent. When attach is true, parentView must be non-null, or addView throws
     * NullPointerException.
     */
    public static MainScreenBinding inflateInto(LayoutInflater inflater, ViewGroup parentView, boolean attach) {
        View view = inflater.inflate(LayoutIds.mainScreen, parentView, false);
        if (attach) {
            // Attaching happens before bind. A layout missing a child is therefore already inside
            // the parent when the exception is raised.
            parentView.addView(view);
        }
        return bind(view);
    }

    /**
     * Works for any root, including views inflated elsewhere, because the lookups search the
     * root's children. A root that is not a ViewGroup yields null on the first lookup, so the
     * error names the advert zone.
     */
    public static MainScreenBinding bind(View root) {
        // Shared by every lookup, so each throw passes the ID of the lookup that just failed.
        int id;
        id = ViewIds.mainScreenAdvertZone;
        AdvertZone advertZone = ViewBindings.findChildViewById(root, id);
        if (advertZone == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenTitle;
        AppCompatTextView titleView = ViewBindings.findChildViewById(root, id);
        if (titleView == null) {
            throw noFoundException(root, id);
        }
        // A Barrier is a ConstraintLayout helper, but it is still a child view with an ID and is
        // resolved like the others.
        id = ViewIds.mainScreenBarrier;
        Barrier barrier = ViewBindings.findChildViewById(root, id);
        if (barrier == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenDivider;
        View dividerView = ViewBindings.findChildViewById(root, id);
        if (dividerView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenActionButton;
        Button actionButton = ViewBindings.findChildViewById(root, id);
        if (actionButton == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenSubtitle;
        AppCompatTextView subtitleView = ViewBindings.findChildViewById(root, id);
        if (subtitleView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenDetail;
        AppCompatTextView detailView = ViewBindings.findChildViewById(root, id);
        if (detailView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenFirstRow;
        LinearLayout firstRow = ViewBindings.findChildViewById(root, id);
        if (firstRow == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenFirstIcon;
        ImageView firstIcon = ViewBindings.findChildViewById(root, id);
        if (firstIcon == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenSecondRow;
        LinearLayout secondRow = ViewBindings.findChildViewById(root, id);
        if (secondRow == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenSecondIcon;
        ImageView secondIcon = ViewBindings.findChildViewById(root, id);
        if (secondIcon == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenLabel;
        TextView labelView = ViewBindings.findChildViewById(root, id);
        if (labelView == null) {
            throw noFoundException(root, id);
        }
        // The eight value views are looked up one by one in ordinal order. A missing fourth value
        // is reported even if the fifth to eighth are also missing.
        id = ViewIds.mainScreenFirstValue;
        AppCompatTextView firstValueView = ViewBindings.findChildViewById(root, id);
        if (firstValueView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenSecondValue;
        AppCompatTextView secondValueView = ViewBindings.findChildViewById(root, id);
        if (secondValueView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenThirdValue;
        AppCompatTextView thirdValueView = ViewBindings.findChildViewById(root, id);
        if (thirdValueView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenFourthValue;
        AppCompatTextView fourthValueView = ViewBindings.findChildViewById(root, id);
        if (fourthValueView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenFifthValue;
        AppCompatTextView fifthValueView = ViewBindings.findChildViewById(root, id);
        if (fifthValueView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenSixthValue;
        AppCompatTextView sixthValueView = ViewBindings.findChildViewById(root, id);
        if (sixthValueView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenSeventhValue;
        AppCompatTextView seventhValueView = ViewBindings.findChildViewById(root, id);
        if (seventhValueView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenEighthValue;
        AppCompatTextView eighthValueView = ViewBindings.findChildViewById(root, id);
        if (eighthValueView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenSeparator;
        View separatorView = ViewBindings.findChildViewById(root, id);
        if (separatorView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenStatus;
        AppCompatTextView statusView = ViewBindings.findChildViewById(root, id);
        if (statusView == null) {
            throw noFoundException(root, id);
        }
        // Only the included view itself is checked here; its contents are left to BarBinding.bind.
        id = ViewIds.mainScreenIncludedBar;
        View barView = ViewBindings.findChildViewById(root, id);
        if (barView == null) {
            throw noFoundException(root, id);
        }
        // The nested binding is created before the remaining lookups, so it is built even when a
        // later child is missing and bind throws.
        BarBinding barBinding = BarBinding.bind(barView);

        id = ViewIds.mainScreenMotionLayout;
        MotionLayoutSavingState motionLayout = ViewBindings.findChildViewById(root, id);
        if (motionLayout == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenTeamsIcon;
        MyTeamsIconViewLegacy teamsIcon = ViewBindings.findChildViewById(root, id);
        if (teamsIcon == null) {
            throw noFoundException(root, id);
        }
        // Both teams icons share one custom type but use distinct IDs, so each must be present on
        // its own.
        id = ViewIds.mainScreenSecondTeamsIcon;
        MyTeamsIconViewLegacy secondTeamsIcon = ViewBindings.findChildViewById(root, id);
        if (secondTeamsIcon == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenFirstBarrier;
        Barrier firstBarrier = ViewBindings.findChildViewById(root, id);
        if (firstBarrier == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenSecondBarrier;
        Barrier secondBarrier = ViewBindings.findChildViewById(root, id);
        if (secondBarrier == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenFooter;
        View footerView = ViewBindings.findChildViewById(root, id);
        if (footerView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenViewPager;
        // The pager and the tab layout are only located here. This class attaches no adapter and
        // links no tabs to the pager.
        ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
        if (viewPager == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.mainScreenTabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
        if (tabLayout == null) {
            throw noFoundException(root, id);
        }

        // The root is cast to LinearLayout only after all thirty-one children were found. Any
        // other root type fails here with ClassCastException.
        return new MainScreenBinding((LinearLayout) root, advertZone, titleView, barrier, dividerView, actionButton, subtitleView, detailView, firstRow, firstIcon, secondRow, secondIcon, labelView, firstValueView, secondValueView, thirdValueView, fourthValueView, fifthValueView, sixthValueView, seventhValueView, eighthValueView, separatorView, statusView, barBinding, motionLayout, teamsIcon, secondTeamsIcon, firstBarrier, secondBarrier, footerView, viewPager, tabLayout);
    }

    // Builds the exception for a required child view that is missing from the layout.
    private static NullPointerException noFoundException(View root, int id) {
        // Turns the numeric ID into its resource name for the message. getResourceName throws
        // Resources.NotFoundException for an ID that is not a resource, and that exception escapes
        // instead.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the view bind received, typed as LinearLayout for ViewBinding callers.
        return root;
    }

}
