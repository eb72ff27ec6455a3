/*
 * Fills a participant holder for the name, rank and age layout, through its own binders. The flag
 * comes first, then the name through countryNameBinder, so an empty name is hidden when that
 * binder is a TextBinder. After the header and the stats subtitle, which gets the whole model,
 * RankPartBinder fills info1, the logo view and the team part with the rank. This binder never
 * sets the team part's visibility itself.
 */
package app.participant.view;

import app.participant.ParticipantModel;

import app.binding.api.ViewBinder;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder;

public class TeamPageBinder implements ViewBinder {

    public final ViewBinder subtitle1Binder;
    public final CountryFlagFiller flagBinder;
    public final ViewBinder countryNameBinder;
    public final ViewBinder headerBinder;
    public final RankPartBinder teamInfoBinder;

    public TeamPageBinder(ViewBinder headerBinder, ViewBinder countryNameBinder, ViewBinder subtitle1Binder, CountryFlagFiller flagBinder, RankPartBinder teamInfoBinder) {
        this.headerBinder = headerBinder;
        this.countryNameBinder = countryNameBinder;
        this.subtitle1Binder = subtitle1Binder;
        this.flagBinder = flagBinder;
        this.teamInfoBinder = teamInfoBinder;
    }

    @Override
    public void bind(Context context, Object view, Object item) {
        // Casts before delegating; a mismatched view or item throws ClassCastException.
        bind(context, (ParticipantPageInfoViewHolder) view, (ParticipantModel) item);
    }

    /**
     * No null checks here: a null model fails at the first getter, before any view changes.
     */
    public void bind(Context context, ParticipantPageInfoViewHolder vh, ParticipantModel item) {
        // flag
        flagBinder.setFlag(vh.countryFlag, item.getCountryId());
        // name
        countryNameBinder.bind(context, vh.countryName, item.getCountryName());
        // header
        headerBinder.bind(context, vh, item);

        // stats
        subtitle1Binder.bind(context, vh.subtitle1, item);

        // team info
        teamInfoBinder.bindRank(vh.info1, vh.imageTeam, vh.playerPart, item.getRank());
    }
}
