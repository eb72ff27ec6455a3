/*
 * Provides AnalyticsIdentifierManager via CrashlyticsModule.createCrashStorage from a Context, a
 * ScreenRouter and CrashKit.
 */
package app.di;

import android.content.Context;

import app.crash.CrashKit;
import app.analytics4.AnalyticsIdentifierManager;
import app.core2.ScreenRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReportModule implements Factory {

    /**
     * LinkModule also hands a CrashKit to CrashlyticsModule, for createLogger; here it is the
     * third argument, after the ScreenRouter, and null throws.
     */
    public static AnalyticsIdentifierManager provideReport(
            final CrashlyticsModule rCrashlyticsModule,
            final Context context,
            final ScreenRouter rAnalyticsService,
            final CrashKit rPlatformInfo
    ) {
        return Preconditions.checkNotNull(
                rCrashlyticsModule.createCrashStorage(
                        context,
                        rAnalyticsService,
                        rPlatformInfo
                )
        );
    }

}
