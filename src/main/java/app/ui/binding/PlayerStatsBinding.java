/*
 * Binds a ConstraintLayout player-stats layout: four stat texts, a header, top, bottom and divider
 * views kept as plain View, and the root itself. bind walks eight ids in a fixed chain (header,
 * points, rebounds, assists, steals, top, bottom, divider), nesting each lookup inside the
 * previous success. It builds the binding only when all eight are present; a missing view ends the
 * chain with a NullPointerException naming the id being resolved.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PlayerStatsBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    /**
     * header, top, bottom and divider are stored as plain View, so callers get no typed widget
     * methods for them.
     */
    public final View header;

    public final AppCompatTextView points;

    public final AppCompatTextView rebounds;

    public final AppCompatTextView assists;

    public final AppCompatTextView steals;

    public final View top;

    public final View bottom;

    /**
     * Same object as root, because bind casts rootView once and passes it for both.
     */
    public final ConstraintLayout content;

    public final View divider;

    public PlayerStatsBinding(final ConstraintLayout root, final View header,
            final AppCompatTextView points, final AppCompatTextView rebounds,
            final AppCompatTextView assists, final AppCompatTextView steals, final View top,
            final View bottom, final ConstraintLayout content, final View divider) {
        this.root = root;
        this.header = header;
        this.points = points;
        this.rebounds = rebounds;
        this.assists = assists;
        this.steals = steals;
        this.top = top;
        this.bottom = bottom;
        this.content = content;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PlayerStatsBinding bind(View rootView) {
        // Reassigned before every lookup, so it always refers to the view checked last.
        int id;
        id = ViewIds.playerStatsHeader;
        View header = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if(header != null) {
            id = ViewIds.playerStatsPoints;
            AppCompatTextView points = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if(points != null) {
                id = ViewIds.playerStatsRebounds;
                AppCompatTextView rebounds = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if(rebounds != null) {
                    id = ViewIds.playerStatsAssists;
                    AppCompatTextView assists = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if(assists != null) {
                        id = ViewIds.playerStatsSteals;
                        AppCompatTextView steals = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if(steals != null) {
                            id = ViewIds.playerStatsTop;
                            View top = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if(top != null) {
                                id = ViewIds.playerStatsBottom;
                                View bottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if(bottom != null) {
                                    // The cast is deferred until header through bottom are found.
                                    // A root of the wrong type therefore fails with
                                    // ClassCastException only at this point, and divider is not
                                    // searched.
                                    ConstraintLayout content = (ConstraintLayout)rootView;
                                    id = ViewIds.playerStatsDivider;
                                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if(divider != null) {
                                        return new PlayerStatsBinding(content, header, points, rebounds, assists, steals, top, bottom, content, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except steals, id holds playerStatsSteals when the
        // chain falls through, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
