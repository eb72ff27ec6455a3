package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

/**
 * Row binding of one match in a player's match list (app.stats.rows.EventRowBinder): the header
 * panel with both teams' logos and names, the player's stats drawn in a compose view, and the
 * footer panel with both scores. The row's date and win/lose icon are looked up by their own
 * holders (dateView, winnerIcon).
 */
public final class PlayerMatchRowBinding implements ViewBinding {

    /** Both teams' logos; score holds the away name and name the home name. */
    public static final class HeaderPanel {
        public final ImageLoaderView homeLogo;
        public final ImageLoaderView awayLogo;
        public final AppCompatTextView score;
        public final AppCompatTextView name;

        public HeaderPanel(ImageLoaderView homeLogo, ImageLoaderView awayLogo, AppCompatTextView score, AppCompatTextView name) {
            this.homeLogo = homeLogo;
            this.awayLogo = awayLogo;
            this.score = score;
            this.name = name;
        }
    }

    /** The away score (score) and the home score (name). */
    public static final class FooterPanel {
        public final AppCompatTextView score;
        public final AppCompatTextView name;

        public FooterPanel(AppCompatTextView score, AppCompatTextView name) {
            this.score = score;
            this.name = name;
        }
    }

    public final LinearLayout root;
    public final HeaderPanel headerPanel;
    public final FooterPanel footerPanel;
    public final ComposeView composeView;

    public PlayerMatchRowBinding(LinearLayout root, HeaderPanel headerPanel, FooterPanel footerPanel, ComposeView composeView) {
        this.root = root;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.composeView = composeView;
    }

    /**
     * Every child is required; the first missing one is named in the exception.
     */
    public static PlayerMatchRowBinding bind(View view) {
        int[] ids = {ViewIds.playerMatchHomeLogo, ViewIds.playerMatchAwayLogo, ViewIds.playerMatchAwayName, ViewIds.playerMatchHomeName,
                ViewIds.playerMatchAwayScore, ViewIds.playerMatchHomeScore, ViewIds.playerMatchCompose};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        HeaderPanel headerPanel = new HeaderPanel((ImageLoaderView) views[0], (ImageLoaderView) views[1],
                (AppCompatTextView) views[2], (AppCompatTextView) views[3]);
        FooterPanel footerPanel = new FooterPanel((AppCompatTextView) views[4], (AppCompatTextView) views[5]);
        return new PlayerMatchRowBinding((LinearLayout) view, headerPanel, footerPanel, (ComposeView) views[6]);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
