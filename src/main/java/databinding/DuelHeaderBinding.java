/*
 * Holds direct references to the duel header's views so callers skip repeated lookups. bind looks
 * up each view id under the root in a fixed order and stops with a NullPointerException at the
 * first id it cannot find. It then casts each found view by its position in that order and passes
 * it to the constructor, with the league row wrapped in its own CardBinding. The view passed to
 * bind is itself the LinearLayout that getRoot returns.
 */
package databinding;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.CardBinding;

/**
 * Binds the duel detail's header (layout duel_header), as app.match.header.DuelDetailComponents
 * reads it: the audio commentary button, the league row, the event info lines, each participant's
 * service icon, name, info line, logo container and my teams icon, and the start time.
 */
public final class DuelHeaderBinding implements ViewBinding {

    public final LinearLayout root;

    public final Button eventDetailHeaderInfoTextButton;

    /**
     * A nested binding rather than a view: bind builds it with CardBinding.bind over the view
     * found under event_detail_league_row.
     */
    public final CardBinding leagueRow;

    public final TextView eventInfo;

    public final TextView eventInfoMatch;

    public final ImageView fragmentEventDetailImageViewHomeImageService;

    public final ImageView fragmentEventDetailImageViewAwayImageService;

    public final TextView fragmentEventDetailTextViewHomeName;

    public final TextView fragmentEventDetailTextViewAwayName;

    public final TextView homeInfo;

    public final TextView awayInfo;

    /**
     * Typed only as ViewGroup, so any container layout fits; bind fills it from home_image, and
     * the away one from away_image.
     */
    public final ViewGroup fragmentEventDetailImageViewHomeImageContainer;

    public final ViewGroup fragmentEventDetailImageViewAwayImageContainer;

    public final MyTeamsIconViewLegacy myTeamsHomeButton;

    public final MyTeamsIconViewLegacy myTeamsAwayButton;

    public final TextView fragmentEventDetailTextViewStartTime;

    /**
     * Takes views that are already found and cast, and checks nothing, so a null argument is
     * stored as it is.
     */
    public DuelHeaderBinding(final LinearLayout root, final Button eventDetailHeaderInfoTextButton, final CardBinding leagueRow,
            final TextView eventInfo, final TextView eventInfoMatch, final ImageView homeService, final ImageView awayService,
            final TextView homeName, final TextView awayName, final TextView homeInfo, final TextView awayInfo,
            final ViewGroup homeImageContainer, final ViewGroup awayImageContainer, final MyTeamsIconViewLegacy myTeamsHomeButton,
            final MyTeamsIconViewLegacy myTeamsAwayButton, final TextView startTime) {
        this.root = root;
        this.eventDetailHeaderInfoTextButton = eventDetailHeaderInfoTextButton;
        this.leagueRow = leagueRow;
        this.eventInfo = eventInfo;
        this.eventInfoMatch = eventInfoMatch;
        this.fragmentEventDetailImageViewHomeImageService = homeService;
        this.fragmentEventDetailImageViewAwayImageService = awayService;
        this.fragmentEventDetailTextViewHomeName = homeName;
        this.fragmentEventDetailTextViewAwayName = awayName;
        this.homeInfo = homeInfo;
        this.awayInfo = awayInfo;
        this.fragmentEventDetailImageViewHomeImageContainer = homeImageContainer;
        this.fragmentEventDetailImageViewAwayImageContainer = awayImageContainer;
        this.myTeamsHomeButton = myTeamsHomeButton;
        this.myTeamsAwayButton = myTeamsAwayButton;
        this.fragmentEventDetailTextViewStartTime = startTime;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** The header's views by their ids; the first one missing is named in the exception. */
    public static DuelHeaderBinding bind(View rootView) {
        // Order matters: each id's index is the index into views that the constructor call below
        // casts, so index 4 (home_service) becomes the home service ImageView and index 10
        // (home_image) the home container.
        int[] ids = {
                R.id.event_detail_header_info_text_button, R.id.event_detail_league_row, R.id.event_info,
                R.id.event_info_match, R.id.home_service, R.id.away_service, R.id.homeName, R.id.awayName,
                R.id.event_detail_home_info, R.id.event_detail_away_info, R.id.home_image, R.id.away_image,
                R.id.home_participant_my_teams_icon, R.id.away_participant_my_teams_icon, R.id.start_time,
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the root's descendants for the id; null means the layout lacks it.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The message carries the full resource name from getResourceName. For example, if
                // home_image is absent, the loop stops at i = 10 and no binding is made.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast throws ClassCastException if the layout puts a different view type under that
        // id, and the root cast needs rootView to be a LinearLayout.
        return new DuelHeaderBinding((LinearLayout) rootView, (Button) views[0], CardBinding.bind(views[1]),
                (TextView) views[2], (TextView) views[3], (ImageView) views[4], (ImageView) views[5], (TextView) views[6],
                (TextView) views[7], (TextView) views[8], (TextView) views[9], (ViewGroup) views[10], (ViewGroup) views[11],
                (MyTeamsIconViewLegacy) views[12], (MyTeamsIconViewLegacy) views[13], (TextView) views[14]);
    }
}
