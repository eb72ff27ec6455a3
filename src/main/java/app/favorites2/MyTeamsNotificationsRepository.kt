/*
 * Builds a state view model from notification subscriptions and from the stored favourite games.
 */
package app.favorites2

import app.notifications2.NotificationSubscriptionRepository
import data.favourites.MyFavouritesStorages
import kotlinx.coroutines.flow.map
import cs.BaseStateViewModel

/**
 * Each emission of stored entries is reduced to a list of their event ids.
 */
internal class MyTeamsNotificationsRepository(
    notificationsSettingsRepository: NotificationSubscriptionRepository,
    favoritesRepository: MyFavouritesStorages,
) : BaseStateViewModel(
    notificationsSettingsRepository,
    favoritesRepository.getGamesRepository().all.map { entries ->
        entries.map { it.eventId }
    },
)
