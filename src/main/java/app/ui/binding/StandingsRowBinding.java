/*
 * Binds a ConstraintLayout standings row with position, team and points texts, throwing a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class StandingsRowBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView position;

    public final AppCompatTextView team;

    public final AppCompatTextView points;

    public StandingsRowBinding(final ConstraintLayout root, final AppCompatTextView position,
            final AppCompatTextView team, final AppCompatTextView points) {
        this.root = root;
        this.position = position;
        this.team = team;
        this.points = points;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * team and points come from the generic rowCenterText and rowEndText ids, the same ones
     * MatchDetailBinding3 reads as home and away. The search is limited to rootView's descendants,
     * so another layout using those ids elsewhere does not interfere.
     */
    public static StandingsRowBinding bind(View rootView) {
        int id;
        id = ViewIds.standingsPosition;
        AppCompatTextView position = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if(position != null) {
            id = ViewIds.rowCenterText;
            AppCompatTextView team = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if(team != null) {
                id = ViewIds.rowEndText;
                AppCompatTextView points = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if(points != null) {
                    return new StandingsRowBinding((ConstraintLayout)rootView, position, team, points);
                }
            }
        }
        // Example: if position and team are found but points is absent, the message names
        // rowEndText.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
