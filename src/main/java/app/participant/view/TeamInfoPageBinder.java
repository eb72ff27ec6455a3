/*
 * Fills a participant holder for the name, parent-name and rank layout. The name is set directly,
 * then flag and header. The subtitle receives the parent name upper-cased, with null turned into
 * "". The rank goes to RankPartBinder, together with info1, the logo view and the team part.
 */
package app.participant.view;

import app.participant.ParticipantModel;

import app.binding.api.ViewBinder;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder;

public class TeamInfoPageBinder implements ViewBinder {

    public final ViewBinder subtitleBinder;
    public final CountryFlagFiller flagBinder;
    public final RankPartBinder teamInfoBinder;
    public final ViewBinder headerBinder;

    public TeamInfoPageBinder(ViewBinder headerBinder, ViewBinder subtitleBinder, CountryFlagFiller flagBinder, RankPartBinder teamInfoBinder) {
        this.headerBinder = headerBinder;
        this.subtitleBinder = subtitleBinder;
        this.teamInfoBinder = teamInfoBinder;
        this.flagBinder = flagBinder;
    }

    @Override
    public void bind(Context context, Object view, Object item) {
        // Throws ClassCastException for any holder or model type other than the ones cast to.
        bind(context, (ParticipantPageInfoViewHolder) view, (ParticipantModel) item);
    }

    public void bind(android.content.Context context, ParticipantPageInfoViewHolder vh, ParticipantModel item) {
        // name
        vh.countryName.setText(item.getCountryName());
        // flag
        flagBinder.setFlag(vh.countryFlag, item.getCountryId());
        // header
        headerBinder.bind(context, vh, item);
        // parent name
        final String parentName = item.getParentName();
        // Example: parent name "abc" binds "ABC"; null binds "", which TextBinder hides.
        // toUpperCase uses the default locale.
        subtitleBinder.bind(context, vh.subtitle1, (parentName == null ? "" : parentName).toUpperCase());
        // rank
        teamInfoBinder.bindRank(vh.info1, vh.imageTeam, vh.playerPart, item.getRank());
    }
}
