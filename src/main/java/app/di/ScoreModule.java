/*
 * Builds OnboardingProvider through AppModule2.createNewsFeed from a network client, config, team
 * and player storage, tabs and the push repository.
 */
package app.di;

import app.draw.OnboardingProvider;
import app.network2.OkHttpNetworkClient;
import app.config.AppConfig;
import app.feature.TabProvider;
import app.push5.PushNotificationRepository;
import data.favourites.MyTeamsRepository;
import app.player8.PlayersStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScoreModule implements Factory {

    /**
     * Six collaborators are forwarded in declaration order. MyTeamsRepository and
     * PushNotificationRepository are the types LayoutModule and ListingModule provide, and a null
     * result throws a NullPointerException.
     */
    public static OnboardingProvider provideScore(
            final AppModule2 rAppModule,
            final OkHttpNetworkClient okHttpNetworkClient,
            final AppConfig appConfig,
            final MyTeamsRepository myTeamsRepository,
            final PlayersStorage rUserRepository,
            final TabProvider myPlayersRepository,
            final PushNotificationRepository rPushNotificationRepository
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createNewsFeed(
                        okHttpNetworkClient,
                        appConfig,
                        myTeamsRepository,
                        rUserRepository,
                        myPlayersRepository,
                        rPushNotificationRepository
                )
        );
    }

}
