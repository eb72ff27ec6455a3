/*
 * Maps each ParticipantPageInfoType to a ViewFactory that builds and fills a
 * ParticipantPageInfoViewHolder. Each factory pairs one page binder with a CachingViewFactory over
 * a ReflectiveViewFactory for the holder class. Each page binder is assembled from the same leaf
 * binders, which are fields created once per factory instance and shared by every page binder it
 * builds. A getter builds its ViewFactory on first request and returns that same object
 * afterwards, so each type costs one binder and one factory per ParticipantPageFactory.
 */
package app.participant.view;

import app.time.ClockSync;

import app.time.DateFormatter2;

import app.time.DefaultTimeZone;

import translation.StringResolver;

import logos.TeamLogoBinder;

import app.binding.api.CachingViewFactory;
import app.binding.api.ReflectiveViewFactory;
import app.binding.api.ViewBinder;
import app.binding.api.ViewFactory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder;

public class ParticipantPageFactory {

    /**
     * Returns the given parent unchanged and inflates nothing; createAdapter passes it as the
     * view-producing function.
     */
    public static View identityView(Context context, ViewGroup parent) {
        return parent;
    }

    public final ViewBinder textBinder = new TextBinder();
    public final ViewBinder headerBinder = new ParticipantHeaderBinder();
    /**
     * Life-span text binder, handed to several page binders as their stats or subtitle binder.
     */
    public final ViewBinder statsBinder = new StatsBinder(ClockSync.INSTANCE, StringResolver.getInstance());
    public final ViewBinder subtitle2Binder = new TranslatedTextBinder(StringResolver.getInstance());
    public final TeamInfoBinder playerInfoBinder = new TeamInfoBinder(StringResolver.getInstance());
    public final RankPartBinder teamInfoBinder = new RankPartBinder();
    /**
     * Every page binder built here gets this one flag filler.
     */
    public final CountryFlagFiller flagBinder = new CountryFlagFiller();
    /**
     * DateLabelBinder receives formatInteger to turn a seconds value into text.
     */
    public final ViewBinder subtitleBinder = new DateLabelBinder(StringResolver.getInstance(), ParticipantPageFactory::formatInteger);

    /**
     * Formats a seconds value in the default time zone.
     */
    public static String formatInteger(Integer integer) {
        return DateFormatter2.DateFormat2.instance.formatSecondsInZone(integer, DefaultTimeZone.INSTANCE);
    }

    public final ViewFactory createAdapter(ViewBinder viewBinder) {
        // Every adapter differs only in the binder passed here; the holder class and view function
        // are the same for all.
        return new CachingViewFactory(viewBinder, new ReflectiveViewFactory(ParticipantPageInfoViewHolder.class), ParticipantPageFactory::identityView);
    }

    public ViewFactory defaultNameShortAdapter;
    public ViewFactory nameAgeAdapter;
    public ViewFactory nameRankAgeAdapter;
    public ViewFactory nameTeamRankAdapter;
    public ViewFactory nameTeamAgeAdapter;
    public ViewFactory teamLogoAdapter;
    public ViewFactory nonClickableTeamLogoAdapter;
    public ViewFactory playerPositionAdapter;

    public final ViewFactory getDefaultNameShortAdapter() {
        if (defaultNameShortAdapter == null) {
            defaultNameShortAdapter = createAdapter(new ParticipantInfoBinder(flagBinder, playerInfoBinder));
        }

        return defaultNameShortAdapter;
    }

    public final ViewFactory getNameAgeAdapter() {
        if (nameAgeAdapter == null) {
            // Argument order follows CountryPageBinder's constructor, so statsBinder becomes
            // subtitle1Binder and textBinder becomes countryNameBinder.
            nameAgeAdapter = createAdapter(new CountryPageBinder(headerBinder, statsBinder, flagBinder, textBinder));
        }

        return nameAgeAdapter;
    }

    public final ViewFactory getNameRankAgeAdapter() {
        if (nameRankAgeAdapter == null) {
            // textBinder binds the name, statsBinder the first subtitle, and the RankPartBinder
            // the rank part.
            nameRankAgeAdapter = createAdapter(new TeamPageBinder(headerBinder, textBinder, statsBinder, flagBinder, teamInfoBinder));
        }

        return nameRankAgeAdapter;
    }

    public final ViewFactory getNameTeamRankAdapter() {
        if (nameTeamRankAdapter == null) {
            // textBinder receives the upper-cased parent name, so an empty one hides the subtitle.
            nameTeamRankAdapter = createAdapter(new TeamInfoPageBinder(headerBinder, textBinder, flagBinder, teamInfoBinder));
        }

        return nameTeamRankAdapter;
    }

    public final ViewFactory getNameTeamAgeAdapter() {
        if (nameTeamAgeAdapter == null) {
            // textBinder is subtitle1 (the upper-cased parent name) and statsBinder is subtitle2.
            nameTeamAgeAdapter = createAdapter(new UpperCaseSubtitleBinder(headerBinder, textBinder, statsBinder, flagBinder));
        }

        return nameTeamAgeAdapter;
    }

    public final ViewFactory getNonClickableTeamLogoAdapter() {
        if (nonClickableTeamLogoAdapter == null) {
            // Same binder as the team-logo adapter but with clickable false, so the team part gets
            // no click listener and is marked non-clickable.
            nonClickableTeamLogoAdapter = createAdapter(new PlayerPageBinder(headerBinder, textBinder, statsBinder, flagBinder, false));
        }

        return nonClickableTeamLogoAdapter;
    }

    public final ViewFactory getTeamLogoAdapter() {
        if (teamLogoAdapter == null) {
            teamLogoAdapter = createAdapter(new PlayerPageBinder(headerBinder, textBinder, statsBinder, flagBinder, true));
        }

        return teamLogoAdapter;
    }

    public final ViewFactory getPlayerPositionAdapter() {
        if (playerPositionAdapter == null) {
            // The one layout that adds the translated market value, the date label and its own
            // TeamLogoBinder instance.
            playerPositionAdapter = createAdapter(new PlayerOrTeamPageBinder(headerBinder, textBinder, statsBinder, subtitle2Binder, new TeamLogoBinder(), flagBinder, subtitleBinder));
        }

        return playerPositionAdapter;
    }


    public ViewFactory getAdapterForType(ParticipantPageInfoType participantPageInfoType) {
        // A null type throws NullPointerException at the switch itself, before default is reached.
        switch (participantPageInfoType) {
            case DEFAULT_NAME_SHORT:
                return getDefaultNameShortAdapter();
            case NAME_AGE:
                return getNameAgeAdapter();
            case NAME_RANK_AGE:
                return getNameRankAgeAdapter();
            case NAME_TEAM_NAME_RANK:
                return getNameTeamRankAdapter();
            case NAME_TEAM_NAME_AGE:
                return getNameTeamAgeAdapter();
            case NAME_TEAM_NAME_AGE_TEAMLOGO:
                return getTeamLogoAdapter();
            case NAME_TEAM_NAME_AGE_TEAMLOGO_NON_CLICKABLE:
                return getNonClickableTeamLogoAdapter();
            case NAME_TEAM_NAME_PLAYER_POSITION_AGE_TEAMLOGO:
                return getPlayerPositionAdapter();
            // Reached only by a constant that has no case above.
            default:
                throw new IllegalArgumentException("Unknown participantPageInfoType '" + participantPageInfoType + "' !!!");
        }
    }

}
