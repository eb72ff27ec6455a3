/*
 * Holds what notification settings need about one event, built by create from a detail model and
 * its duel common model. The sport id is replaced by the configured parent sport's id when one
 * exists, and participants are flattened so each participant of each family becomes one entry.
 */
package app.notifications.settings

import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import config.ConfigRegistry
import config.Settings2
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class NotificationsEventData(
    val sportId: Int,
    val id: String,
    val participants: List<NotificationParticipant>,
    val isDuel: Boolean,
    val startTime: Int,
    val endTime: Int
) {

    companion object {
        fun create(model: DetailBaseModel, duelCommon: DuelDetailCommonModel): NotificationsEventData {
            val config = ConfigRegistry.createFor(Settings2.forSport(model.sportId)).parentSport
            // A sport whose config has a parent sport is stored under the parent's id; otherwise
            // the model's own sport id is kept.
            val sportId = config?.id ?: model.sportId
            val id = model.eventId
            // A family with two participants gives two entries sharing the family's name and side;
            // a family with no side counts as HOME.
            val participants = model.eventParticipants
                .flatMap { participantFamily ->
                    participantFamily.participants.map { participant ->
                        NotificationParticipant(
                            id = participant.id,
                            name = participantFamily.name,
                            image = participant.image,
                            side = participantFamily.side ?: TeamSide.HOME,
                            isPlayer = participant.hasPlayerType()
                        )
                    }
                }
            val isDefault = model.settings.isDuel
            val startTime = duelCommon.startTime
            val endTime = duelCommon.endTime
            return NotificationsEventData(sportId, id, participants, isDefault, startTime, endTime)
        }
    }
}
