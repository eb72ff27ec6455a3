/*
 * Binds a ConstraintLayout with three text views (first, second and third); MatchDetailBinding3
 * uses it to wrap that layout's header view. bind looks them up in order and throws a
 * NullPointerException naming the first id not found.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScoreRowBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView first;

    public final AppCompatTextView second;

    public final AppCompatTextView third;

    public ScoreRowBinding(final ConstraintLayout root, final AppCompatTextView first,
            final AppCompatTextView second, final AppCompatTextView third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView is the layout's own root. When called from MatchDetailBinding3 it is the child
     * found under matchDetailHeader, so the three ids are searched only beneath it.
     */
    public static ScoreRowBinding bind(View rootView) {
        int id;
        id = ViewIds.scoreRowFirst;
        AppCompatTextView first = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if(first != null) {
            id = ViewIds.scoreRowSecond;
            AppCompatTextView second = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if(second != null) {
                id = ViewIds.scoreRowThird;
                AppCompatTextView third = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if(third != null) {
                    return new ScoreRowBinding((ConstraintLayout)rootView, first, second, third);
                }
            }
        }
        // Example: if first is found but second is missing, id is scoreRowSecond and third is
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
