/*
 * Provides the Kotlin Function0 produced by NotificationModule.createAudioAttributesProvider,
 * throwing a NullPointerException if that call returns null.
 */
package app.di;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CallbackModule implements Factory {

    public static Function0 provideCallback(
            final NotificationModule rNotificationModule
    ) {
        return Preconditions.checkNotNull(
                rNotificationModule.createAudioAttributesProvider()
        );
    }

}
