/*
 * Binds a ConstraintLayout team block with a name text, a score text and two ImageLoaderView
 * logos; MatchDetailBinding3 uses it for the view under matchDetailFooter. bind resolves name,
 * score, homeLogo and awayLogo in order. It builds the binding only when all four exist and
 * otherwise throws a NullPointerException naming the failing id.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public final class TeamLogoBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView name;

    public final AppCompatTextView score;

    /**
     * homeLogo and awayLogo share the ImageLoaderView type and differ only by id, so swapping
     * teamLogoHome and teamLogoAway swaps which field each logo lands in.
     */
    public final ImageLoaderView homeLogo;

    public final ImageLoaderView awayLogo;

    public TeamLogoBinding(final ConstraintLayout root, final AppCompatTextView name,
            final AppCompatTextView score, final ImageLoaderView homeLogo,
            final ImageLoaderView awayLogo) {
        this.root = root;
        this.name = name;
        this.score = score;
        this.homeLogo = homeLogo;
        this.awayLogo = awayLogo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TeamLogoBinding bind(View rootView) {
        int id;
        id = ViewIds.teamLogoName;
        AppCompatTextView name = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if(name != null) {
            id = ViewIds.teamLogoScore;
            AppCompatTextView score = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if(score != null) {
                id = ViewIds.teamLogoHome;
                ImageLoaderView homeLogo = (ImageLoaderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if(homeLogo != null) {
                    id = ViewIds.teamLogoAway;
                    ImageLoaderView awayLogo = (ImageLoaderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if(awayLogo != null) {
                        return new TeamLogoBinding((ConstraintLayout)rootView, name, score, homeLogo, awayLogo);
                    }
                }
            }
        }
        // Example: if name and score are found but teamLogoAway is missing, the message names that
        // id and no binding is created.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
