/*
 * Fills the participant info header with country, flag, logo, name and venue. The flag goes
 * through CountryFlagFiller using the country id, and the logo is drawn as in
 * ParticipantHeaderBinder. Unlike that binder, the name view is set from the short name.
 */
package app.participant.view

import android.content.Context
import android.view.View
import app.binding.api.ViewBinder
import app.feature.SportUtils
import app.participant.ParticipantModel
import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder
import eu.ralravik.multiplatform.repository.model.image.Image

/**
 * Binds the participant country, logo, name and venue.
 */
class ParticipantInfoBinder(
    private val countryFlagFiller: CountryFlagFiller,
    private val venueFiller: TeamInfoBinder,
) : ViewBinder<Any, Any> {

    override fun bind(context: Context, view: Any, model: Any) {
        bindInfo(context, view as ParticipantPageInfoViewHolder, model as ParticipantModel)
    }

    fun bindInfo(context: Context?, holder: ParticipantPageInfoViewHolder, model: ParticipantModel) {
        holder.countryName.text = model.countryName

        countryFlagFiller.setFlag(holder.countryFlag, model.countryId)

        holder.image.setImageStretched(
            model.multiResolutionImage.getImageByVariant(Image.ImageSize.LOGO_PREVIEW),
            SportUtils.ParticipantType.isPlayerType(model.participantTypeId),
            false,
        )

        holder.name.text = model.name

        // Both subtitles are hidden before TeamInfoBinder runs. That binder sets playerPart, info1
        // and subtitle itself, but not these two views.
        holder.subtitle1.visibility = View.GONE
        holder.subtitle2.visibility = View.GONE

        venueFiller.bindTeamInfo(context, holder, model)
    }
}
