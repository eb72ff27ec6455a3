package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the two scores of a player match row (c2_player_match_scores).
 */
public final class PlayerMatchScoresBinding implements ViewBinding {

    public final View root;
    public final TextView score;
    public final TextView name;

    public PlayerMatchScoresBinding(View root, TextView score, TextView name) {
        this.root = root;
        this.score = score;
        this.name = name;
    }

    /**
     * Every child is required; the first missing one is named in the exception.
     */
    public static PlayerMatchScoresBinding bind(View view) {
        int[] ids = {eu.ralravik.RalraVik_cz.R.id.playerMatchScore, eu.ralravik.RalraVik_cz.R.id.playerMatchName};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new PlayerMatchScoresBinding((View) view, (TextView) views[0], (TextView) views[1]);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
