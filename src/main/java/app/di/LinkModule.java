/*
 * Provides LogHub by passing the CrashKit to CrashlyticsModule.createLogger.
 */
package app.di;

import app.log.LogHub;
import app.crash.CrashKit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LinkModule implements Factory {

    /**
     * A null logger makes checkNotNull throw a NullPointerException.
     */
    public static LogHub provideLink(
            final CrashlyticsModule rCrashlyticsModule,
            final CrashKit rPlatformInfo
    ) {
        return Preconditions.checkNotNull(
                rCrashlyticsModule.createLogger(rPlatformInfo)
        );
    }

}
