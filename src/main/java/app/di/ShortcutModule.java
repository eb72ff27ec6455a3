/*
 * Builds NotificationSettingsPresenter through
 * MyPlayersModule.provideNotificationSettingsPresenter from subscription, view-model and channel
 * state.
 */
package app.di;

import app.actionbar.myplayer.NotificationSettingsPresenter;
import app.notifications2.NotificationSubscriptionRepository;
import app.push3.NotificationChannelManager;
import notifications4.NotificationsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ShortcutModule implements Factory {

    /**
     * These three inputs also go to ImageModule's presenter in the same relative order:
     * subscription repository, view model, then channel manager. A null presenter throws a
     * NullPointerException.
     */
    public static NotificationSettingsPresenter provideShortcut(
            final MyPlayersModule myPlayersModule,
            final NotificationSubscriptionRepository notificationSubscriptionRepository,
            final NotificationsViewModel notificationsViewModel,
            final NotificationChannelManager notificationChannelManager
    ) {
        return Preconditions.checkNotNull(
                myPlayersModule.provideNotificationSettingsPresenter(
                        notificationSubscriptionRepository,
                        notificationsViewModel,
                        notificationChannelManager
                )
        );
    }

}
