/*
 * Applies a notification change for one participant as a suspend action that runs with a coroutine
 * scope, taking every collaborator from the shared builder. For a team, the team's subscriptions
 * are updated in the repository and then the notification prompt from the builder's resolver is
 * shown. For any other participant, the entity type is switched to template and a short snackbar
 * confirms the change.
 */
package app.notifications.settings

import android.view.View
import app.feature.ResourceIds
import app.feature.ViewIds
import app.notifications2.NotificationEntity
import com.google.android.material.snackbar.Snackbar
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ApplyParticipantSettingsLambda(
    private val isTeam: Boolean,
    private val builder: EventListActionBarBuilder,
    private val sportId: Int,
    private val participant: NotificationParticipant,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (isTeam) {
            // The subscription entity uses the resolved sport id, but the prompt below is still
            // given the raw sportId passed to the constructor.
            val teamSportId = builder.resolveSportIdOf(sportId)
            builder.notificationsSettingsRepository.updateParticipantSubscriptions(
                NotificationEntity.TeamEntity(id = participant.id, sportId = teamSportId)
            )
            // This throws if the scope was cancelled during the suspending update, so the prompt
            // is never shown for a screen whose scope has already ended.
            scope.ensureActive()
            builder.myTeamsIconAbTestActionResolver.notificationPrompt().show(
                activity = builder.activity,
                participantInfo = participant,
                sportId = sportId,
                isEnabled = enabled
            )
        } else {
            builder.notificationsSettingsRepository.updateEntityType(
                NotificationEntityType.TEMPLATE, participant.id
            )
            val snackbar = Snackbar.make(
                builder.activity.findViewById<View>(ViewIds.snackbarAnchor),
                builder.activity.translate[ResourceIds.templateNotificationsMessage],
                Snackbar.LENGTH_SHORT
            )
            // The same anchor view serves both as the view the snackbar is made from and as its
            // anchor, so the snackbar sits above that view.
            snackbar.setAnchorView(builder.activity.findViewById<View>(ViewIds.snackbarAnchor))
            snackbar.show()
        }
    }

}
