/*
 * Creates the SpeechPlayer binding via NotificationModule.createTtsPlayer from a Context and the
 * AppConfig.
 */
package app.di;

import android.content.Context;

import app.config.AppConfig;
import app.tts.SpeechPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ColorModule implements Factory {

    /**
     * Context comes first and AppConfig second, matching createTtsPlayer; a null player stops
     * injection with a NullPointerException.
     */
    public static SpeechPlayer provideColor(
            final NotificationModule rNotificationModule,
            final Context context,
            final AppConfig appConfig
    ) {
        return Preconditions.checkNotNull(
                rNotificationModule.createTtsPlayer(
                        context,
                        appConfig
                )
        );
    }

}
