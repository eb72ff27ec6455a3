/*
 * Builds the PlayerFavoritesPresenter by delegating to
 * MyPlayersModule.providePlayerFavoritesPresenter with seven collaborators covering favourites,
 * result messages, tabs, config and notification state.
 */
package app.di;

import app.actionbar.myplayer.PlayerFavoritesPresenter;
import app.config.AppConfig;
import favorites2.MyPlayerFavoriteUseCase;
import app.favorites2.ResultMessenger;
import app.feature.TabProvider;
import app.notifications2.NotificationSubscriptionRepository;
import app.push3.NotificationChannelManager;
import notifications4.NotificationsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ImageModule implements Factory {

    /**
     * The first parameter is the receiver; the other seven go through in declaration order. The
     * subscription repository, notifications view model and channel manager are also the three
     * inputs ShortcutModule uses for NotificationSettingsPresenter. A null result throws.
     */
    public static PlayerFavoritesPresenter provideImage(
            final MyPlayersModule myPlayersModule,
            final MyPlayerFavoriteUseCase myPlayerFavoriteUseCase,
            final ResultMessenger resultMessenger,
            final TabProvider myPlayersRepository,
            final AppConfig appConfig,
            final NotificationSubscriptionRepository notificationSubscriptionRepository,
            final NotificationsViewModel notificationsViewModel,
            final NotificationChannelManager notificationChannelManager
    ) {
        return Preconditions.checkNotNull(
                myPlayersModule.providePlayerFavoritesPresenter(
                        myPlayerFavoriteUseCase,
                        resultMessenger,
                        myPlayersRepository,
                        appConfig,
                        notificationSubscriptionRepository,
                        notificationsViewModel,
                        notificationChannelManager
                )
        );
    }

}
