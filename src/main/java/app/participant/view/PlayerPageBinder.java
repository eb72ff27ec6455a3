/*
 * Fills the player layout with the name, flag, header and stats. The team part is filled only when
 * the model has a team id: team name, team logo through TeamLogoBinder's static bind, and,
 * depending on the clickable flag set at construction, either a click listener or an explicit
 * non-clickable state. As in PlayerOrTeamPageBinder, a click queues a task on PendingTasks. Given
 * an activity, that task navigates to the team's ParticipantPage.
 */
package app.participant.view;

import app.participant.ParticipantModel;

import app.binding.api.ViewBinder;

import android.content.Context;
import android.view.View;

import app.navigation6.NavigationPage;

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder;

import logos.TeamLogoBinder;

public class PlayerPageBinder implements ViewBinder {

    public final ViewBinder subtitleBinder;
    public final ViewBinder headerBinder;
    public final ViewBinder infoBinder;
    public final CountryFlagFiller flagBinder;
    /**
     * Fixed per instance; ParticipantPageFactory builds one instance with true and one with false.
     */
    public final boolean clickable;

    public PlayerPageBinder(ViewBinder headerBinder, ViewBinder infoBinder, ViewBinder subtitleBinder, CountryFlagFiller flagBinder, boolean clickable) {
        this.headerBinder = headerBinder;
        this.infoBinder = infoBinder;
        this.subtitleBinder = subtitleBinder;
        this.flagBinder = flagBinder;
        this.clickable = clickable;
    }

    public static void openTeamPage(final ParticipantModel item, BaseRalraVikActivity bls) {
        bls.navigator.navigate(new NavigationPage.ParticipantPage(item.getCount(), item.getTeamId()));
    }

    public static void onPlayerClicked(final ParticipantModel item, View view) {
        // The View argument is unused; navigation waits for PendingTasks to supply an activity.
        BaseRalraVikActivity.PendingTasks.enqueue(activity -> openTeamPage(item, activity));
    }


    @Override
    public void bind(Context context, Object view, Object item) {
        bind(context, (ParticipantPageInfoViewHolder) view, (ParticipantModel) item);
    }

    public void bind(Context context, ParticipantPageInfoViewHolder vh, final ParticipantModel item) {
        // name
        vh.countryName.setText(item.getCountryName());

        // flag
        flagBinder.setFlag(vh.countryFlag, item.getCountryId());

        // header
        headerBinder.bind(context, vh, item);

        //stats
        subtitleBinder.bind(context, vh.subtitle1, item);

        // With no team id, the team name and logo are not bound at all and keep whatever an
        // earlier bind left in them.
        if (item.getTeamId() == null) {
            vh.playerPart.setVisibility(View.GONE);
        } else {
            vh.playerPart.setVisibility(View.VISIBLE);
            // The logo view is forced visible each time, whatever an earlier bind set.
            vh.imageTeam.setVisibility(View.VISIBLE);

            // team info
            infoBinder.bind(context, vh.info1, item.getTeamName());

            // team image
            TeamLogoBinder.bind(vh.imageTeam, item.getTeamImage(), item.getTeamId(), item.getCount(), false);

            if (clickable) {
                // Android's setOnClickListener also makes playerPart clickable, undoing a false
                // set by an earlier non-clickable bind.
                vh.playerPart.setOnClickListener(view -> onPlayerClicked(item, view));
            } else {
                // Both the logo and its container are marked non-clickable, so neither reacts to
                // taps.
                vh.imageTeam.setClickable(false);
                vh.playerPart.setClickable(false);
            }
        }
    }
}
