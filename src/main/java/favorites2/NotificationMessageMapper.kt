package favorites2

import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import settings.Config

class NotificationMessageMapper(
    private val resources: Config
) : MyPlayerFavoriteFeature {

    override suspend fun createMessage(
        result: FavoriteResult,
        participantId: Int,
        notificationPlayer: NotificationPlayer?,
        maxFavoriteLimit: Int
    ): FavoriteEvent = when (result) {

        // Without a notification player the dialog cannot be built, so this falls back to the
        // plain added event with the same title.
        FavoriteResult.PLAYER_ADDED_TO_FAVORITES_WITH_NOTIFICATION_DIALOG -> {
            if (notificationPlayer == null) {
                FavoriteEvent.PlayerAddedToFavorites(
                    displayMessageTitle = getLocalizedString(resources.strings.playerAddedToFavorites)
                )
            } else {
                FavoriteEvent.PlayerAddedToFavoritesWithNotificationDialog(
                    displayMessageTitle = getLocalizedString(resources.strings.playerAddedToFavorites),
                    dialogSubtitle = getLocalizedString(resources.strings.notificationDialogSubtitle),
                    notificationPlayer = notificationPlayer,
                    participantId = participantId
                )
            }
        }

        FavoriteResult.PLAYER_ADDED_TO_FAVORITES -> {
            FavoriteEvent.PlayerAddedToFavorites(
                displayMessageTitle = getLocalizedString(resources.strings.playerAddedToFavorites)
            )
        }

        FavoriteResult.PLAYER_REMOVED_FROM_FAVORITES -> {
            FavoriteEvent.PlayerRemovedFromFavorites(
                displayMessageTitle = getLocalizedString(resources.strings.playerRemovedFromFavorites)
            )
        }

        // The numeric limit is passed separately from the label text, so the UI composes the two.
        FavoriteResult.PLAYER_FAVORITE_LIMIT_REACHED -> {
            FavoriteEvent.PlayerFavoriteLimitReached(
                displayMessageTitle = getLocalizedString(resources.strings.favoriteLimitReachedTitle),
                maxLimit = maxFavoriteLimit,
                limitReachedLabel = getLocalizedString(resources.strings.favoriteLimitReachedLabel)
            )
        }

        // Failed push or storage steps map here, and no message is shown.
        FavoriteResult.NONE -> {
            FavoriteEvent.NoneEvent
        }
    }

    private fun getLocalizedString(key: Int): String {
        return resources.strings.asString(key)
    }
}
