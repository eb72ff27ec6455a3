/*
 * Binds a stats row: a ConstraintLayout root with an icon and two text views. bind resolves
 * statsIcon, statsLabel and statsValue in that order. It throws with the name of the first id it
 * cannot find, and otherwise builds the binding.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

 public final class StatsRowBinding implements ViewBinding {

    public final AppCompatImageView iconView;

    public final ConstraintLayout root;

    public final AppCompatTextView firstTextView;

    public final AppCompatTextView secondTextView;

    public StatsRowBinding(ConstraintLayout root, AppCompatImageView iconView, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
        this.root = root;
        this.iconView = iconView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public static StatsRowBinding bind(View view) {
        int i = ViewIds.statsIcon;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (iconView != null) {
            // The first text uses statsLabel here, whereas StatsGridBinding uses statsTitle for
            // its first text.
            i = ViewIds.statsLabel;
            AppCompatTextView firstTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (firstTextView != null) {
                i = ViewIds.statsValue;
                AppCompatTextView secondTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (secondTextView != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found.
                    return new StatsRowBinding((ConstraintLayout) view, iconView, firstTextView, secondTextView);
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
