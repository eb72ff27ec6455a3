/*
 * Fills a participant header with its logo and display name. The logo uses the LOGO_PREVIEW
 * variant. The second setImageStretched argument comes from whether the participant type id is a
 * player type.
 */
package app.participant.view

import android.content.Context
import app.binding.api.ViewBinder
import app.feature.SportUtils
import app.participant.ParticipantModel
import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder
import eu.ralravik.multiplatform.repository.model.image.Image

/**
 * Binds the participant logo and name.
 */
class ParticipantHeaderBinder : ViewBinder<Any, Any> {

    override fun bind(context: Context, view: Any, model: Any) {
        bindHeader(context, view as ParticipantPageInfoViewHolder, model as ParticipantModel)
    }

    fun bindHeader(context: Context?, holder: ParticipantPageInfoViewHolder, model: ParticipantModel) {
        holder.image.setImageStretched(
            model.multiResolutionImage.getImageByVariant(Image.ImageSize.LOGO_PREVIEW),
            SportUtils.ParticipantType.isPlayerType(model.participantTypeId),
            false,
        )

        val participantName = model.nameFull
        // An empty nameFull falls back to the short name, so the name view is set in both cases.
        if (participantName.isNotEmpty()) {
            holder.name.text = participantName
        } else {
            holder.name.text = model.name
        }
    }
}
