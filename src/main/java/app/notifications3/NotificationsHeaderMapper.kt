/*
 * Builds the header at the top of the notifications dialog from a NotificationsDialogEvent. map
 * picks a localized title from the injected Config string resources and a content shape for each
 * event kind: a match gets two side entries, while a participant or a player gets one. Every entry
 * ends in createAssetsModel, which prefixes images with the constructor's base URL. Null or
 * unusable input falls back to a default image and an empty name.
 */
package app.notifications3

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import duel.detail.EventParticipant
import duel.detail.Participant
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.headers.match.notification.HeadersMatchNotificationComponentModel
import eu.ralravik.multiplatform.components.headers.match.notification.HeadersNotificationsParticipantComponentModel
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import settings.Config

class NotificationsHeaderMapper(
    private val baseImageUrl: String
) : NotificationsHeaderContract, KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a Config definition must be registered before
     * map runs.
     */
    private val model: Config by inject()

    /**
     * Home becomes the first and away the second match entry; participant and player events share
     * NotificationContent.Participant and differ only in title and in how the player flag is
     * derived.
     */
    override fun map(dataModel: NotificationsDialogEvent): HeadersMatchNotificationComponentModel {
        return when (dataModel) {
            is NotificationsDialogEvent.DialogEvent -> HeadersMatchNotificationComponentModel(
                title = model.stringResources.getString(model.stringResources.matchNotificationsTitle),
                content = HeadersMatchNotificationComponentModel.NotificationContent.Match(
                    participantFirst = createNotificationsModel(dataModel.homeParticipant),
                    participantSecond = createNotificationsModel(dataModel.awayParticipant)
                )
            )

            is NotificationsDialogEvent.DialogParticipant -> HeadersMatchNotificationComponentModel(
                title = model.stringResources.getString(model.stringResources.participantNotificationsTitle),
                content = HeadersMatchNotificationComponentModel.NotificationContent.Participant(
                    participant = createParticipantModel(dataModel.participant)
                )
            )

            is NotificationsDialogEvent.DialogPlayer -> HeadersMatchNotificationComponentModel(
                title = model.stringResources.getString(model.stringResources.playerNotificationsTitle),
                content = HeadersMatchNotificationComponentModel.NotificationContent.Participant(
                    participant = createPlayerModel(dataModel.player)
                )
            )
        }
    }

    /**
     * A non-null image is rebuilt with baseImageUrl as its base, and null yields a default-built
     * image. Size is S_PLAYER only when isPlayer is exactly true, so null and false both give S.
     * Selection is always off.
     */
    private fun createAssetsModel(image: MultiResolutionImage?, isPlayer: Boolean?): AssetsContainerComponentModel {
        return AssetsContainerComponentModel(
            imageSource = image?.let { ImageSource.Network(it.toBuilder().withBaseUrl(baseImageUrl).build()) }
                ?: ImageSource.Network(MultiResolutionImage.Builder().build()),
            size = if (isPlayer == true) AssetsContainerComponentModel.Size.S_PLAYER
                      else AssetsContainerComponentModel.Size.S,
            isSelected = false
        )
    }

    /**
     * Reads indices 0 and 1 directly, so the caller must guarantee at least two members; the shown
     * name is the side's name, not either member's.
     */
    private fun createParticipantsModel(ev: EventParticipant): HeadersNotificationsParticipantComponentModel {
        return HeadersNotificationsParticipantComponentModel(
            participant = HeadersNotificationsParticipantComponentModel.ParticipantVariant.Double(
                assetFirst = createAssetsModel(
                    ev.participants[0].image,
                    ev.participants[0].hasPlayerType()
                ),
                assetSecond = createAssetsModel(
                    ev.participants[1].image,
                    ev.participants[1].hasPlayerType()
                )
            ),
            name = ev.name
        )
    }

    /**
     * A null participant gives an empty name and a default image at size S, because a null
     * isPlayer is not true.
     */
    private fun createParticipantModel(participant: NotificationParticipant?): HeadersNotificationsParticipantComponentModel =
        HeadersNotificationsParticipantComponentModel(
            participant = HeadersNotificationsParticipantComponentModel.ParticipantVariant.Single(
                asset = createAssetsModel(participant?.image, participant?.isPlayer)
            ),
            name = participant?.name ?: ""
        )

    /**
     * Any non-null player counts as a player for sizing and gets S_PLAYER; null gets S with an
     * empty name.
     */
    private fun createPlayerModel(player: NotificationPlayer?): HeadersNotificationsParticipantComponentModel =
        HeadersNotificationsParticipantComponentModel(
            participant = HeadersNotificationsParticipantComponentModel.ParticipantVariant.Single(
                asset = createAssetsModel(player?.image, player != null)
            ),
            name = player?.name ?: ""
        )

    /**
     * Picks the layout by member count: one member gives a single entry and two give a double
     * entry, while zero, three or more, or a null side give the empty single entry. A side with 2
     * members, for example, shows both images under the side's name.
     */
    private fun createNotificationsModel(ev: EventParticipant?): HeadersNotificationsParticipantComponentModel {
        return ev?.let {
            when (it.participants.size) {
                1 -> createParticipantModel(it.participants.first().toNotificationParticipant())
                2 -> createParticipantsModel(it)
                else -> createParticipantModel(null)
            }
        } ?: createParticipantModel(null)
    }

    /**
     * Adapts a lone match member for createParticipantModel, which reads only its image, player
     * flag and name; side is set to HOME whichever team the member came from.
     */
    private fun Participant.toNotificationParticipant(): NotificationParticipant =
        NotificationParticipant(
            id = id,
            name = name,
            image = image,
            side = TeamSide.HOME,
            isPlayer = hasPlayerType()
        )

    companion object {
    }

}
