/*
 * Builds a duel header model from a header state and passes it, with the context and view holder,
 * to the supplied view binder.
 */
package app.detail.header

import android.content.Context
import app.binding.api.ViewBinder
import app.di8.AppComponent
import app.ui.eventstage.HeaderState
import app.ui.eventstage.ParticipantActionHandler
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewHolder

internal class DuelHeaderBinder(
    private val context: Context,
    private val filler : ViewBinder<Any?, Any?>,
    private val viewHolder: DuelViewHolder,
    private val dependencyResolver: AppComponent
) : ParticipantActionHandler<HeaderState> {

    override fun bind(data: HeaderState) {
        filler.bind(context, viewHolder, createModel(data))
    }

    /**
     * Casts the state's base and common models to their duel types. A state that holds other model
     * types throws ClassCastException here, so bind expects a duel state.
     */
    private fun createModel(data: HeaderState): DuelHeaderModel {
        return DuelHeaderModel(
            data.detailBaseModel as DetailBaseModel,
            data.detailCommonModel as DuelDetailCommonModel,
            dependencyResolver
        )
    }
}
