/*
 * Declares the detail screen's state and routes the base handleEvent entry point to
 * handleViewEvent, which each implementation supplies.
 */
package app.scoring

import eu.ralravik.multiplatform.navigation.DetailTabs
import viewstate.BaseViewState

interface DetailContract : BaseViewState<DetailContract.State, ViewEvent> {
    data class State(
        val actualTab: DetailTabs,
        val audioState: AudioState,
        val audioAvailability: AudioAvailability,
        val isParticipantFavorite: Map<String, Int?>,
        var notifications: Notifications?,
        val isEventFavorite: Boolean?,
    ) {
        sealed class Notifications {
            /**
             * Subclasses must provide their own hashCode, which State's generated hashing relies
             * on.
             */
            abstract override fun hashCode(): Int
        }
    }

    fun handleViewEvent(viewEvent: ViewEvent)

    override fun handleEvent(event: ViewEvent) = handleViewEvent(event)
}
