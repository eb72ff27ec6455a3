/*
 * Handles adding an event entry to my games as a suspend action that runs with a coroutine scope.
 * If the entry is already a my-game, the event's entity type is set to specific and a short
 * snackbar confirms it. Otherwise the event's participants are added to my teams and the builder's
 * add-teams snackbar is shown.
 */
package app.notifications.settings

import android.view.View
import app.feature.ResourceIds
import app.feature.ViewIds
import com.google.android.material.snackbar.Snackbar
import eu.ralravik.RalraVik_cz.MyGamesCache
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ShowSnackbarLambda(
    private val builder: EventListActionBarBuilder,
    private val entry: MyGamesCache.EventEntry,
    private val eventData: NotificationsEventData,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (builder.favoritesRepository.myGames().isMyGame(entry)) {
            builder.notificationsSettingsRepository.updateEntityType(NotificationEntityType.SPECIFIC, eventData.id)
            val aSnackbar = Snackbar.make(
                builder.activity.findViewById<View>(ViewIds.snackbarAnchor),
                builder.activity.translate[ResourceIds.specificNotificationsMessage],
                Snackbar.LENGTH_SHORT
            )
            aSnackbar.setAnchorView(builder.activity.findViewById<View>(ViewIds.snackbarAnchor))
            aSnackbar.show()
        } else {
            builder.addParticipantsToMyTeamsOf(eventData)
            // This throws if the scope was cancelled while participants were being added, so
            // neither the sport id lookup nor the snackbar runs, and the entry is not added below.
            scope.ensureActive()
            val sportId = builder.resolveSportIdOf(eventData.sportId)
            builder.showAddTeamsSnackbarOf(eventData, sportId, enabled)
        }
        // This runs after either branch finishes. The membership check above therefore sees the
        // state from before this add.
        builder.favoritesRepository.myGames().add(entry)
    }

}
