/*
 * Fills the fullest participant layout: name, flag, header, team name and participant-type name,
 * three subtitles, and a team part. The team part is shown only when the model has a team id. It
 * then loads the team logo and gets a click listener. A click doesn't navigate at once: it queues
 * a task on BaseRalraVikActivity.PendingTasks. Given an activity, that task opens the
 * ParticipantPage for the model's getCount() and team id.
 */
package app.participant.view;

import app.feature.SportUtils;

import app.participant.ParticipantModel;

import app.binding.api.ViewBinder;

import android.content.Context;
import android.view.View;

import app.navigation6.NavigationPage;

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder;

import logos.LogoDataImpl;

import logos.TeamLogoBinder;

public class PlayerOrTeamPageBinder implements ViewBinder {

    public final ViewBinder infoBinder;
    public final ViewBinder subtitle1Binder;
    public final ViewBinder subtitle2Binder;
    public final TeamLogoBinder imageLoader;
    public final CountryFlagFiller flagBinder;
    public final ViewBinder subtitleBinder;
    public final ViewBinder headerBinder;

    public PlayerOrTeamPageBinder(ViewBinder headerBinder, ViewBinder infoBinder, ViewBinder subtitle1Binder, ViewBinder subtitle2Binder, TeamLogoBinder imageLoader, CountryFlagFiller flagBinder, ViewBinder subtitleBinder) {
        this.headerBinder = headerBinder;
        this.infoBinder = infoBinder;
        this.subtitle1Binder = subtitle1Binder;
        this.subtitle2Binder = subtitle2Binder;
        this.imageLoader = imageLoader;
        this.flagBinder = flagBinder;
        this.subtitleBinder = subtitleBinder;
    }

    private static void openTeamPage(final ParticipantModel item, BaseRalraVikActivity bls) {
        // Both arguments are read from the captured model when the queued task runs, not when the
        // row was bound.
        bls.navigator.navigate(new NavigationPage.ParticipantPage(item.getCount(), item.getTeamId()));
    }

    private static void onPlayerClicked(final ParticipantModel item, View view) {
        // The clicked View is ignored; the queued lambda is what later receives the activity.
        BaseRalraVikActivity.PendingTasks.enqueue(o -> openTeamPage(item, o));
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

        // team info
        infoBinder.bind(context, vh.info1, orEmpty(item.getTeamName()));
        // Null team name becomes "" first; with the factory's TextBinder, "" hides info1.
        infoBinder.bind(context, vh.info2, getSecondaryInfo(item));

        // subtitles
        subtitle1Binder.bind(context, vh.subtitle1, item);
        // subtitle2 receives only the market value, while subtitle1 and subtitle get the whole
        // model.
        subtitle2Binder.bind(context, vh.subtitle2, item.getMarketValue());
        subtitleBinder.bind(context, vh.subtitle, item);

        // team image
        if (item.getTeamId() == null) {
            // Both branches set visibility, so the outcome never depends on an earlier bind of the
            // same holder.
            vh.playerPart.setVisibility(View.GONE);
        } else {
            vh.playerPart.setVisibility(View.VISIBLE);
            // The logo data is built from the whole model, tagged with the TEAM participant type
            // id.
            imageLoader.bindItem(context, vh.imageTeam, new LogoDataImpl(item, SportUtils.ParticipantType.TEAM.getId()));
            // The listener captures this bind's model, so each rebind replaces it with the new
            // item.
            vh.playerPart.setOnClickListener(view -> onPlayerClicked(item, view));
        }
    }

    public final String getSecondaryInfo(ParticipantModel item) {
        // getParticipantType() must not be null; a null name yields "", which hides info2 with a
        // TextBinder.
        return item.getParticipantType().getName() != null ? item.getParticipantType().getName() : "";
    }

    public final String orEmpty(String teamName) {
        return teamName == null ? "" : teamName;
    }
}
