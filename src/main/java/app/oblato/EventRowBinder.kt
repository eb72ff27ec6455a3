/*
 * Fills one event row with the start time, both names and results, stage text, logos and
 * background, and sets the click handler. Each name's style comes from getTypefaceStyle, depending
 * on whether that participant's id matches winnerId. A click reports the event id and closes the
 * dialog only if the handler returns true.
 */
package app.oblato

import android.content.Context
import android.graphics.Typeface
import app.feature.NumberFormatter
import app.sport.status.EventStatus
import app.event.EventInfo
import app.ui.binding.DrawOblaToRowBinding
import app.binding.api.ViewBinder
import config.SportConfig
import config.ConfigRegistry
import config.Settings2
import app.resources3.ColorIds
import app.resources3.DrawableIds
import kotlin.text.toIntOrNull

/**
 * The default config is looked up once per binder from sportId.
 */
class EventRowBinder(
    private val selectedEventId: String?,
    private val sportId: Int,
    private val dismissDialog: () -> Unit,
    private val onEventClick: (String) -> Boolean,
    private val config: SportConfig = ConfigRegistry.createFor(Settings2.forSport(sportId))
) : ViewBinder<Any, Any>{

    override fun bind(
        context: Context,
        holder: Any,
        model: Any
    ) {
        // Both casts throw unless the holder is a DrawOblaToRowBinding and the model an EventInfo.
        bindEventRow(context, holder as DrawOblaToRowBinding, model as EventInfo)
    }

    fun bindEventRow(context: Context, holder: DrawOblaToRowBinding, model: EventInfo) {
        holder.timeView.text = NumberFormatter.format(model.startTime)
        holder.awayNameView.text = model.awayParticipant.name
        holder.homeNameView.text = model.homeParticipant.name
        // Participant ids are compared as strings against winnerId. A null winnerId matches
        // neither participant.
        holder.awayNameView.setTypeface(
            Typeface.create(holder.awayNameView.typeface,
            getTypefaceStyle(model.awayParticipant.id.toString() == model.winnerId))
        )
        holder.homeNameView.setTypeface(
            Typeface.create(holder.homeNameView.typeface,
            getTypefaceStyle(model.homeParticipant.id.toString() == model.winnerId))
        )

        // Both branches set a background, so a recycled row never keeps a highlight from an
        // earlier event.
        if (model.id == selectedEventId) {
            val c = ColorIds.selectedItemBackground
            holder.root.setBackgroundResource(c)
        } else {
            holder.root.setBackgroundResource(DrawableIds.row)
        }
        holder.homeResultView.text = model.homeResult
        holder.awayResultView.text = model.awayResult

        // A null or non-numeric stageId becomes -1 before lookup. A null or Finished status gives
        // empty text, and so does a status with no configured name.
        holder.statusView.text = when (val status = EventStatus.fromId(model.stageId?.toIntOrNull() ?: -1)) {
            null, EventStatus.Finished -> ""
            else -> config.names.eventStageNames.getName(status) ?: ""
        }
        holder.awayLogoView.setImageName(model.awayParticipant.label)
        holder.homeLogoView.setImageName(model.homeParticipant.label)
        // The listener is replaced on every bind, so a recycled row acts on its current model.
        holder.root.setOnClickListener {
            onRowClick(this, model)
        }
    }

    /**
     * If onEventClick returns false, the dialog stays open.
     */
    private fun onRowClick(binder: EventRowBinder, model: EventInfo) {
        if (binder.onEventClick(model.id)) {
            dismissDialog()
        }
    }

}
