/*
 * Provides SpeechNotificationGate via NotificationModule.createTtsChecker from a Context and
 * Settings2.
 */
package app.di;

import android.content.Context;

import app.settings.sort.Settings2;
import app.tts.SpeechNotificationGate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PermissionModule implements Factory {

    /**
     * HandlerModule.provideHandler takes a SpeechNotificationGate among its inputs; a null gate
     * from createTtsChecker throws a NullPointerException here.
     */
    public static SpeechNotificationGate providePermission(
            final NotificationModule rNotificationModule,
            final Context context,
            final Settings2 rSettings
    ) {
        return Preconditions.checkNotNull(
                rNotificationModule.createTtsChecker(
                        context,
                        rSettings
                )
        );
    }

}
