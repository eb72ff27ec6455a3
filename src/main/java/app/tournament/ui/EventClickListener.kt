/*
 * Click listener that sends the user to an event's screen through the Navigator injected from
 * Koin. When a participant id was supplied, it opens the participant-specific page and passes
 * secondaryId through as the stage id, which may be null. Otherwise it opens the plain detail page
 * with no tab selected.
 */
package app.tournament.ui

import android.view.View
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EventClickListener(
    private val sportId: Int,
    private val eventId: String,
    private val participantId: String?,
    private val secondaryId: String?,
) : View.OnClickListener, KoinComponent {
    /**
     * Koin resolves this lazily, so the Navigator lookup happens on the first click rather than at
     * construction.
     */
    private val viewModel by inject<Navigator>()

    override fun onClick(v: View) {
        if (participantId == null) {
            viewModel.navigate(
                NavigationPage.DetailPage(
                    sportId = sportId,
                    eventId = eventId,
                    tab = null
                )
            )
        } else {
            viewModel.navigate(
                NavigationPage.DetailEvneDexPage(
                    sportId = sportId,
                    eventId = eventId,
                    eventParticipantId = participantId,
                    stageId = secondaryId,
                )
            )
        }
    }
}
