package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import m5.a_2;
import m5.b_2;

 /**
  * Stats grid with an icon and three text views; shares the statsIcon and statsValue IDs with
  * StatsRowBinding.
  */
 public final class StatsGridBinding implements a_2 {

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
     * Lookups run icon, title, value, extra; the first missing one stops the chain and is
     * reported.
     */
    public static StatsGridBinding bind(View view) {
        int i = ViewIds.statsIcon;
        AppCompatImageView iconView = (AppCompatImageView) b_2.a(view, i);
        if (iconView != null) {
            i = ViewIds.statsTitle;
            AppCompatTextView firstTextView = (AppCompatTextView) b_2.a(view, i);
            if (firstTextView != null) {
                i = ViewIds.statsValue;
                AppCompatTextView secondTextView = (AppCompatTextView) b_2.a(view, i);
                if (secondTextView != null) {
                    i = ViewIds.statsExtra;
                    AppCompatTextView thirdTextView = (AppCompatTextView) b_2.a(view, i);
                    if (thirdTextView != null) {
                        return new StatsGridBinding((ConstraintLayout) view, iconView, firstTextView, secondTextView, thirdTextView);
                    }
                }
            }
        }
        // i holds the ID whose lookup returned null, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
