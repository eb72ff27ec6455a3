/*
 * Binds a ConstraintLayout match-detail layout that nests two sub-layouts. The header view goes to
 * ScoreRowBinding.bind and the footer view to TeamLogoBinding.bind, and their bindings are kept
 * instead of the raw views. Lookups run in a fixed chain (header, score, footer, home, away,
 * divider), and the first null stops it with an exception naming that id. A nested bind that fails
 * throws its own exception, naming a view inside the sub-layout, before any later id here is
 * checked.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.view.TightTextView;

public final class MatchDetailBinding3 implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    /**
     * Built from the child view found under matchDetailHeader; that child becomes the nested
     * binding's own root.
     */
    public final ScoreRowBinding header;

    public final TightTextView score;

    public final TeamLogoBinding footer;

    /**
     * home and away use the generic rowCenterText and rowEndText ids, which StandingsRowBinding
     * also reads as team and points.
     */
    public final AppCompatTextView home;

    public final AppCompatTextView away;

    public final Barrier divider;

    public MatchDetailBinding3(final ConstraintLayout root, final ScoreRowBinding header,
            final TightTextView score, final TeamLogoBinding footer,
            final AppCompatTextView home, final AppCompatTextView away, final Barrier divider) {
        this.root = root;
        this.header = header;
        this.score = score;
        this.footer = footer;
        this.home = home;
        this.away = away;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MatchDetailBinding3 bind(View rootView) {
        int id;
        id = ViewIds.matchDetailHeader;
        View header = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if(header != null) {
            ScoreRowBinding headerBinding = ScoreRowBinding.bind(header);
            id = ViewIds.matchDetailScore;
            TightTextView score = (TightTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if(score != null) {
                id = ViewIds.matchDetailFooter;
                View footer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if(footer != null) {
                    TeamLogoBinding footerBinding = TeamLogoBinding.bind(footer);
                    id = ViewIds.rowCenterText;
                    AppCompatTextView home = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if(home != null) {
                        id = ViewIds.rowEndText;
                        AppCompatTextView away = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if(away != null) {
                            id = ViewIds.matchDetailDivider;
                            Barrier divider = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if(divider != null) {
                                return new MatchDetailBinding3((ConstraintLayout)rootView, headerBinding, score, footerBinding, home, away, divider);
                            }
                        }
                    }
                }
            }
        }
        // Example: if header, score and footer bind but rowEndText is missing, id still holds
        // rowEndText and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
