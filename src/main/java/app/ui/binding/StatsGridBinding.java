/*
 * Binds a stats cell: a ConstraintLayout root with an icon and three text views. bind looks up
 * statsIcon, statsTitle, statsValue and statsExtra in turn. It throws naming the first id that is
 * missing; otherwise it returns a binding with all four set. The text views are exposed as first,
 * second and third in that lookup order.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

 public final class StatsGridBinding implements ViewBinding {

    public final AppCompatImageView iconView;

    public final AppCompatTextView firstTextView;

    public final ConstraintLayout root;

    public final AppCompatTextView secondTextView;

    public final AppCompatTextView thirdTextView;

    public StatsGridBinding(ConstraintLayout root, AppCompatImageView iconView, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView) {
        this.root = root;
        this.iconView = iconView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * i is reassigned before each lookup, so the message matches the failing child. For example,
     * if only statsExtra is absent, the resource name of ViewIds.statsExtra is reported.
     */
    public static StatsGridBinding bind(View view) {
        int i = ViewIds.statsIcon;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (iconView != null) {
            i = ViewIds.statsTitle;
            AppCompatTextView firstTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (firstTextView != null) {
                i = ViewIds.statsValue;
                AppCompatTextView secondTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (secondTextView != null) {
                    i = ViewIds.statsExtra;
                    // thirdTextView comes from statsExtra; StatsRowBinding has no equivalent.
                    AppCompatTextView thirdTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (thirdTextView != null) {
                        return new StatsGridBinding((ConstraintLayout) view, iconView, firstTextView, secondTextView, thirdTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
