/*
 * Fills the venue row of the participant info header, or hides it when the model has no venue
 * name. The row is made non-clickable on every call. With a venue, the row shows the venue icon,
 * the name with the town in brackets when known, and a translated capacity line that is hidden
 * when capacity is null.
 */
package app.participant.view

import android.content.Context
import android.view.View
import app.binding.api.ViewBinder
import app.feature.ResourceIds
import app.feature.ResourceIds2
import app.participant.ParticipantModel
import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder
import translation.StringResolver

/**
 * Binds venue info.
 */
class TeamInfoBinder(
    private val translate: StringResolver,
) : ViewBinder<Any, Any> {

    override fun bind(context: Context, view: Any, model: Any) {
        bindTeamInfo(context, view as ParticipantPageInfoViewHolder, model as ParticipantModel)
    }

    fun bindTeamInfo(context: Context?, holder: ParticipantPageInfoViewHolder, model: ParticipantModel) {
        holder.playerPart.isClickable = false

        // The run branch is reached only for a null venueName, because the let block ends in an
        // assignment and so returns Unit, never null.
        model.venueName?.let {
            holder.imageTeam.setImageResource(ResourceIds.venueIcon)

            val title = StringBuilder()
            // Example: venue Arena with town Town gives "Arena (Town)", and without a town just
            // "Arena".
            title.append(it)
            model.venueTownName?.let { town ->
                title.append(" ($town)")
            }
            holder.info1.text = title.toString()

            val capacity: String? = model.venueCapacity
            if (capacity != null) {
                holder.subtitle.text = translate.getTranslation(ResourceIds2.labelSubtitle) + ": " + capacity
                holder.subtitle.visibility = View.VISIBLE
            } else {
                holder.subtitle.visibility = View.GONE
            }

            holder.playerPart.visibility = View.VISIBLE
        } ?: run {
            holder.playerPart.visibility = View.GONE
        }
    }
}
