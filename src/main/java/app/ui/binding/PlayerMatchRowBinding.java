package app.ui.binding;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of one match of a player page (c2_player_match_row; app.stats.rows.EventRowBinder): the teams panel, the statistics and the scores panel.
 */
public final class PlayerMatchRowBinding implements ViewBinding {

    public final View root;
    public final PlayerMatchTeamsBinding headerPanel;
    public final ComposeView composeView;
    public final PlayerMatchScoresBinding footerPanel;

    public PlayerMatchRowBinding(View root, PlayerMatchTeamsBinding headerPanel, ComposeView composeView, PlayerMatchScoresBinding footerPanel) {
        this.root = root;
        this.headerPanel = headerPanel;
        this.composeView = composeView;
        this.footerPanel = footerPanel;
    }

    /**
     * Every child is required; the first missing one is named in the exception.
     */
    public static PlayerMatchRowBinding bind(View view) {
        int[] ids = {eu.ralravik.RalraVik_cz.R.id.playerMatchHeaderPanel, eu.ralravik.RalraVik_cz.R.id.playerMatchComposeView, eu.ralravik.RalraVik_cz.R.id.playerMatchFooterPanel};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new PlayerMatchRowBinding((View) view, PlayerMatchTeamsBinding.bind(views[0]), (ComposeView) views[1], PlayerMatchScoresBinding.bind(views[2]));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
