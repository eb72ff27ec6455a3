/*
 * Supplies DebugMode from DebugModeModule.getDebugModeInstance, which receives the Context.
 */
package app.di;

import android.content.Context;

import app.url.DebugMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContextModule implements Factory {

    /**
     * A null instance triggers a NullPointerException here instead of reaching consumers.
     */
    public static DebugMode provideContext(
            final DebugModeModule rDebugModeModule,
            final Context context
    ) {
        return Preconditions.checkNotNull(
                rDebugModeModule.getDebugModeInstance(
                        context
                )
        );
    }

}
