/*
 * Binds an event header model to its stage holder and picks one of two paths by whether the model
 * has a time token. With a token, the periodic binder takes over the holder. Without one, it is
 * released and a one-time fill is done instead.
 */
package app.ui.indications

import android.content.Context
import app.binding.api.ViewBinder
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageHolder
import app.filler.DefaultFiller
import app.periodic.update.PeriodicViewBinder

class PeriodicEventStageBinder(
    private val defaultFiller: DefaultFiller<EventHeaderItem, PeriodicEventStageHolder>,
    private val periodicFiller: PeriodicViewBinder
) : ViewBinder<Any, Any> {

    override fun bind(context: Context, holder: Any, model: Any) {
        // Both casts throw ClassCastException if the caller passes other types.
        bindModel(context, holder as PeriodicEventStageHolder, model as EventHeaderItem)
    }

    fun bindModel(context: Context, holder: PeriodicEventStageHolder, model: EventHeaderItem) {
        if (model.hasTimeToken()) {
            periodicFiller.bind(model, holder)
        } else {
            // Unbinding first keeps the periodic binder from overwriting the values filled on the
            // next line.
            periodicFiller.unbind(holder)
            defaultFiller.fill(model, holder)
        }
    }

    companion object
}
