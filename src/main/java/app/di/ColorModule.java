package app.di;

import android.content.Context;

import app.config.AppConfig;
import app.tts.SpeechPlayer;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the speech player, built by the notification module from context and app
 * config.
 */
public abstract class ColorModule implements ProviderFactory {

    public static SpeechPlayer provideColor(
            final NotificationModule rNotificationModule,
            final Context context,
            final AppConfig appConfig
    ) {
        // A null player fails here, before the dispatcher receives it.
        return ProvisionChecks.checkNotNull(
                rNotificationModule.createTtsPlayer(
                        context,
                        appConfig
                )
        );
    }

}
