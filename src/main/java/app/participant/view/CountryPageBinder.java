/*
 * Fills a participant info holder for the name-and-age layout. The flag, name, header and first
 * subtitle each go to a binder passed in; ParticipantPageFactory passes statsBinder as
 * subtitle1Binder and textBinder as countryNameBinder. The team part is then always hidden.
 */
package app.participant.view;

import app.participant.ParticipantModel;

import app.binding.api.ViewBinder;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder;

public class CountryPageBinder implements ViewBinder {

    public final ViewBinder subtitle1Binder;
    public final ViewBinder headerBinder;
    public final ViewBinder countryNameBinder;
    public final CountryFlagFiller flagBinder;

    public CountryPageBinder(ViewBinder headerBinder, ViewBinder subtitle1Binder, CountryFlagFiller flagBinder, ViewBinder countryNameBinder) {
        this.headerBinder = headerBinder;
        this.subtitle1Binder = subtitle1Binder;
        this.flagBinder = flagBinder;
        this.countryNameBinder = countryNameBinder;
    }

    @Override
    public void bind(Context context, Object view, Object item) {
        // The casts throw ClassCastException unless the view is a ParticipantPageInfoViewHolder
        // and the item a ParticipantModel.
        bind(context, (ParticipantPageInfoViewHolder) view, (ParticipantModel) item);
    }

    /**
     * The header binder gets the whole holder, and subtitle1 gets the whole model, not one field
     * of it.
     */
    public void bind(Context context, ParticipantPageInfoViewHolder vh, ParticipantModel item) {
        // flag
        flagBinder.setFlag(vh.countryFlag, item.getCountryId());
        // name
        countryNameBinder.bind(context, vh.countryName, item.getCountryName());
        // header
        headerBinder.bind(context, vh, item);

        //stats
        subtitle1Binder.bind(context, vh.subtitle1, item);

        // hide not relevant data
        vh.playerPart.setVisibility(View.GONE);
    }
}
