/*
 * Wires the favourite-player and notification-settings presenters and the favourites data objects
 * by binding interfaces to concrete classes: PlayerFavoritesPresenter to
 * MyPlayerNotificationPresenter, NotificationSettingsPresenter to NotificationSettingsFilter,
 * DayInfoProvider to MyGamesStore, MyTeamsRepository to MyTeamsStore and MyPlayersStore to
 * FavouritesResetter. Dagger does not supply MyPlayerFavoriteFeature or SolnoBexStorage. Both are
 * pulled from Koin's global context at the moment the provider runs, so Koin must already be
 * started with those definitions.
 */
package app.di

import app.actionbar.myplayer.NotificationSettingsPresenter
import app.actionbar.myplayer.PlayerFavoritesPresenter
import app.config.AppConfig
import app.favorites2.MyPlayerNotificationPresenter
import app.favorites2.NotificationSettingsFilter
import app.favorites2.ResultMessenger
import app.feature.TabProvider
import app.notifications2.NotificationSubscriptionRepository
import app.push3.NotificationChannelManager
import app.time.Clock
import app.time4.DayOffsetCalculator
import app.user3.UserRepository
import dagger.Provides
import data.favourites.DayInfoProvider
import data.favourites.FavouritesResetter
import data.favourites.MyGamesStore
import data.favourites.MyPlayersStore
import data.favourites.MyTeamsRepository
import data.favourites.MyTeamsStore
import favorites2.MyPlayerFavoriteFeature
import favorites2.MyPlayerFavoriteUseCase
import notifications4.NotificationsViewModel
import league.SolnoBexStorage

class MyPlayersModule {

    @Provides
    fun providePlayerFavoritesPresenter(
        myPlayerFavoriteUseCase: MyPlayerFavoriteUseCase,
        myPlayerSnackBarUseCase: ResultMessenger,
        myPlayers: TabProvider,
        config: AppConfig,
        notificationsSettingsRepository: NotificationSubscriptionRepository,
        generalSettingsProvider: NotificationsViewModel,
        notificationManagerWrapper: NotificationChannelManager,
    ): PlayerFavoritesPresenter {
        // Arguments are positional. The Koin-resolved feature sits third, between the snackbar use
        // case and the TabProvider, so any change to the constructor order must be mirrored here.
        return MyPlayerNotificationPresenter(
            myPlayerFavoriteUseCase,
            myPlayerSnackBarUseCase,
            // resolved from the global dependency container
            org.koin.core.context.GlobalContext.get().get<Any>(MyPlayerFavoriteFeature::class, null, null) as MyPlayerFavoriteFeature,
            myPlayers,
            config,
            notificationsSettingsRepository,
            generalSettingsProvider,
            notificationManagerWrapper,
        )
    }

    @Provides
    fun provideNotificationSettingsPresenter(
        notificationsSettingsRepository: NotificationSubscriptionRepository,
        generalSettingsProvider: NotificationsViewModel,
        notificationManagerWrapper: NotificationChannelManager,
    ): NotificationSettingsPresenter {
        return NotificationSettingsFilter(notificationsSettingsRepository, generalSettingsProvider, notificationManagerWrapper)
    }

    @Provides
    fun provideCurrentDayInfo(currentTime: Clock, dayResolver: DayOffsetCalculator, userRepository: UserRepository): DayInfoProvider = MyGamesStore(
        currentTime,
        dayResolver,
        userRepository,
    )

    /**
     * There is no scope annotation, so each call builds a fresh MyTeamsStore.
     */
    @Provides
    fun provideDefaultMyTeamsRepository(): MyTeamsRepository = MyTeamsStore()

    /**
     * GlobalContext.get() throws if Koin has not been started, and the cast throws
     * ClassCastException if the resolved object is not a SolnoBexStorage.
     */
    @Provides
    fun provideUserSession(): SolnoBexStorage = org.koin.core.context.GlobalContext.get().get<Any>(SolnoBexStorage::class, null, null) as SolnoBexStorage

    @Provides
    fun provideMyPlayersStore(myPlayers: TabProvider): MyPlayersStore = FavouritesResetter(myPlayers)
}
