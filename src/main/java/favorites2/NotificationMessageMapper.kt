/*
 * Turns the outcome of a favorite toggle into a UI event. Labels are localized strings looked up
 * by resource key in the injected Config. The sport id, player and limit pass through only to the
 * events that carry them.
 */
package favorites2

import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import settings.Config

class NotificationMessageMapper(
    private val resources: Config
) : MyPlayerFavoriteFeature {

    /**
     * The when has no else branch, so any new FavoriteResult constant needs its own branch here
     * before this compiles.
     */
    override suspend fun createMessage(
        result: FavoriteResult,
        sportId: Int,
        notificationPlayer: NotificationPlayer?,
        maxFavoriteLimit: Int
    ): FavoriteEvent = when (result) {

        FavoriteResult.PLAYER_ADDED_TO_FAVORITES_WITH_NOTIFICATION_DIALOG -> {
            // A dialog event needs a player, so a null player falls back to the plain added event
            // with the same label.
            if (notificationPlayer == null) {
                FavoriteEvent.PlayerAddedToFavorites(
                    label = getLocalizedString(resources.stringResources.playerAddedToFavorites)
                )
            } else {
                FavoriteEvent.PlayerAddedToFavoritesWithNotificationDialog(
                    label = getLocalizedString(resources.stringResources.playerAddedToFavorites),
                    buttonLabel = getLocalizedString(resources.stringResources.notificationDialogSubtitle),
                    player = notificationPlayer,
                    sportId = sportId
                )
            }
        }

        FavoriteResult.PLAYER_ADDED_TO_FAVORITES -> {
            FavoriteEvent.PlayerAddedToFavorites(
                label = getLocalizedString(resources.stringResources.playerAddedToFavorites)
            )
        }

        FavoriteResult.PLAYER_REMOVED_FROM_FAVORITES -> {
            FavoriteEvent.PlayerRemovedFromFavorites(
                label = getLocalizedString(resources.stringResources.playerRemovedFromFavorites)
            )
        }

        FavoriteResult.PLAYER_FAVORITE_LIMIT_REACHED -> {
            // maxFavoriteLimit is copied into the event unchanged, and no other branch uses it.
            FavoriteEvent.PlayerFavoriteLimitReached(
                text = getLocalizedString(resources.stringResources.favoriteLimitReachedTitle),
                maxLimitValue = maxFavoriteLimit,
                buttonLabel = getLocalizedString(resources.stringResources.favoriteLimitReachedLabel)
            )
        }

        FavoriteResult.NONE -> {
            FavoriteEvent.NoneEvent
        }
    }

    /**
     * Every label in this class is resolved here, from an Int resource key through the config's
     * string resources.
     */
    private fun getLocalizedString(key: Int): String {
        return resources.stringResources.getString(key)
    }
}
