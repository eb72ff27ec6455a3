/*
 * Gives typed access to a LinearLayout holding four stat texts, two plain divider views between
 * them, and an inner LinearLayout row. bind resolves seven ids in a fixed order: the four texts
 * interleaved with the dividers, then the row. It constructs the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the id that returned null.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class MatchStatsBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final AppCompatTextView first;

    public final AppCompatTextView second;

    /**
     * Kept as a plain View because bind never casts it; the same holds for divider2.
     */
    public final View divider1;

    public final AppCompatTextView third;

    public final View divider2;

    public final AppCompatTextView fourth;

    /**
     * A nested LinearLayout found by id, distinct from root, which is rootView itself cast to
     * LinearLayout.
     */
    public final LinearLayout row;

    public MatchStatsBinding(final LinearLayout root, final AppCompatTextView first,
            final AppCompatTextView second, final View divider1, final AppCompatTextView third,
            final View divider2, final AppCompatTextView fourth, final LinearLayout row) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.divider1 = divider1;
        this.third = third;
        this.divider2 = divider2;
        this.fourth = fourth;
        this.row = row;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static MatchStatsBinding bind(View rootView) {
        // Holds the id currently being resolved. Each assignment comes before its lookup, so the
        // value at the throw is the one that failed.
        int id;
        id = ViewIds.matchStatsFirst;
        AppCompatTextView first = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if(first != null) {
            id = ViewIds.matchStatsSecond;
            AppCompatTextView second = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if(second != null) {
                id = ViewIds.matchStatsDivider1;
                View divider1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if(divider1 != null) {
                    id = ViewIds.matchStatsThird;
                    AppCompatTextView third = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if(third != null) {
                        id = ViewIds.matchStatsDivider2;
                        View divider2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if(divider2 != null) {
                            id = ViewIds.matchStatsFourth;
                            AppCompatTextView fourth = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if(fourth != null) {
                                id = ViewIds.matchStatsRow;
                                LinearLayout row = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if(row != null) {
                                    return new MatchStatsBinding((LinearLayout)rootView, first, second, divider1, third, divider2, fourth, row);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with first, second and divider1 present but third absent, the chain exits at
        // the third check and the message carries the resource name of matchStatsThird, resolved
        // through rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
