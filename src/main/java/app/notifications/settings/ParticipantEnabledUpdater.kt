/*
 * Flow collector that, on each emitted set, marks action bar item 12 as selected when the
 * favourite teams repository contains the participant's id. The set itself is only a trigger and
 * is not read.
 */
package app.notifications.settings

import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import kotlinx.coroutines.flow.FlowCollector

class ParticipantEnabledUpdater(
    private val builder: EventListActionBarBuilder,
    private val participant: NotificationParticipant
): FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        builder.actionBarPresenter.updateItem(12) {
            it.copy(selected = builder.favoritesRepository.getTeamsRepository().containsTeamId(participant.id))
        }
    }
}
