/*
 * Fills a participant holder for the name, parent-name and age layout. The name is set directly,
 * then flag and header. subtitle1 gets the parent name upper-cased, or null passed through
 * unchanged. subtitle2 gets the whole model, and the team part is always hidden.
 */
package app.participant.view;

import app.participant.ParticipantModel;

import app.binding.api.ViewBinder;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder;

public class UpperCaseSubtitleBinder implements ViewBinder {

    public final ViewBinder subtitle1Binder;
    public final ViewBinder subtitle2Binder;
    public final CountryFlagFiller flagBinder;
    public final ViewBinder headerBinder;


    public UpperCaseSubtitleBinder(ViewBinder headerBinder, ViewBinder subtitle1Binder, ViewBinder subtitle2Binder, CountryFlagFiller flagBinder) {
        this.headerBinder = headerBinder;
        this.subtitle1Binder = subtitle1Binder;
        this.subtitle2Binder = subtitle2Binder;
        this.flagBinder = flagBinder;
    }

    @Override
    public void bind(Context context, Object view, Object item) {
        // Casting fails with ClassCastException if the view or item has another type.
        bind(context, (ParticipantPageInfoViewHolder) view, (ParticipantModel) item);
    }

    public void bind(Context context, ParticipantPageInfoViewHolder vh, ParticipantModel item) {
        // name
        vh.countryName.setText(item.getCountryName());

        // flag
        flagBinder.setFlag(vh.countryFlag, item.getCountryId());

        // header
        headerBinder.bind(context, vh, item);

        // subtitle 1
        final String countryName = item.getParentName();
        // Unlike TeamInfoPageBinder, null is not turned into ""; with a TextBinder both null and
        // "" hide subtitle1.
        subtitle1Binder.bind(context, vh.subtitle1, countryName != null ? countryName.toUpperCase() : countryName);

        // subtitle 2
        subtitle2Binder.bind(context, vh.subtitle2, item);

        // hide not relevant data
        vh.playerPart.setVisibility(View.GONE);
    }
}
