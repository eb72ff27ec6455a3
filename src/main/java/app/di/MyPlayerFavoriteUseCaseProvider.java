/*
 * Supplies a MyPlayerFavoriteUseCase from AppModule2.createPlayerNotificationsController, which
 * receives the push notification repository, a BooleanCondition and a PlayersStorage in that
 * order.
 */
package app.di;

import app.condition.BooleanCondition;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.player8.PlayersStorage;
import app.push5.PushNotificationRepository;
import favorites2.MyPlayerFavoriteUseCase;

public abstract class MyPlayerFavoriteUseCaseProvider implements Factory<MyPlayerFavoriteUseCase> {
    /**
     * PlayersStorage is the type MyPlayersStorageProvider supplies; a null result throws
     * NullPointerException.
     */
    public static MyPlayerFavoriteUseCase provide(AppModule2 instance, PushNotificationRepository pushClient, BooleanCondition featureFlags, PlayersStorage userFavoritesProvider) {
        return (MyPlayerFavoriteUseCase) Preconditions.checkNotNull(instance.createPlayerNotificationsController(pushClient, featureFlags, userFavoritesProvider));
    }
}
