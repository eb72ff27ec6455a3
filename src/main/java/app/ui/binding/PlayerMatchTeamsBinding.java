package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

/**
 * Binding of the two teams of a player match row (c2_player_match_teams): logos, away name in score, home name in name.
 */
public final class PlayerMatchTeamsBinding implements ViewBinding {

    public final View root;
    public final ImageLoaderView awayLogo;
    public final ImageLoaderView homeLogo;
    public final TextView score;
    public final TextView name;

    public PlayerMatchTeamsBinding(View root, ImageLoaderView awayLogo, ImageLoaderView homeLogo, TextView score, TextView name) {
        this.root = root;
        this.awayLogo = awayLogo;
        this.homeLogo = homeLogo;
        this.score = score;
        this.name = name;
    }

    /**
     * Every child is required; the first missing one is named in the exception.
     */
    public static PlayerMatchTeamsBinding bind(View view) {
        int[] ids = {eu.ralravik.RalraVik_cz.R.id.playerMatchAwayLogo, eu.ralravik.RalraVik_cz.R.id.playerMatchHomeLogo, eu.ralravik.RalraVik_cz.R.id.playerMatchScore, eu.ralravik.RalraVik_cz.R.id.playerMatchName};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new PlayerMatchTeamsBinding((View) view, (ImageLoaderView) views[0], (ImageLoaderView) views[1], (TextView) views[2], (TextView) views[3]);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
