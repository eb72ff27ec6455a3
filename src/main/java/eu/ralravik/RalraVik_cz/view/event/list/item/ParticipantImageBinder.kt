/*
 * Decides what a participant image view shows. A null holder is ignored. PARTICIPANT mode always
 * loads imageUrl. Other modes except DISABLED load imageUrl only when placeholder is 0 and the URL
 * is non-empty. Otherwise COUNTRY mode shows a flag resolved from placeholder, and any remaining
 * case hides the view. For example, COUNTRY with placeholder 0 and a URL loads the URL, but
 * COUNTRY with placeholder 5 shows flag 5.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import android.content.Context
import android.view.View
import app.binding.api.ViewBinder
import app.participant.view.DividerMode
import eu.ralravik.RalraVik_cz.view.ImageLoaderView

class ParticipantImageBinder(val countryFlagFiller: CountryFlagBinder = CountryFlagBinder()) : ViewBinder<ImageLoaderView?, ParticipantImageData> {

    override fun bind(context: Context, holder: ImageLoaderView?, model: ParticipantImageData){
        if(holder == null) return
        if (model.countryOrParticipant == DividerMode.PARTICIPANT) {
            holder.visibility = View.VISIBLE
            holder.setImageName(model.imageUrl)
        } else {
            if (model.countryOrParticipant != DividerMode.DISABLED && model.placeholder == 0 && model.imageUrl.isNotEmpty()) {
                holder.visibility = View.VISIBLE
                holder.setImageName(model.imageUrl)
            } else if (model.countryOrParticipant == DividerMode.COUNTRY) {
                holder.visibility = View.VISIBLE
                countryFlagFiller.bind(context, holder, model.placeholder)
            } else {
                holder.visibility = View.GONE
            }
        }
    }


}
