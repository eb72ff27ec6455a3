package app.di;

import android.content.Context;

import platform.PlatformInfo;
import app.analytics4.AnalyticsIdentifierManager;
import app.core2.ScreenRouter;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the analytics identifier manager, built from context, the screen router and
 * platform info.
 */
public abstract class ReportModule implements ProviderFactory {

    public static AnalyticsIdentifierManager provideReport(
            final CrashlyticsModule rCrashlyticsModule,
            final Context context,
            final ScreenRouter rAnalyticsService,
            final PlatformInfo rPlatformInfo
    ) {
        // The crash module's createCrashStorage result is null-checked before injection.
        return ProvisionChecks.checkNotNull(
                rCrashlyticsModule.createCrashStorage(
                        context,
                        rAnalyticsService,
                        rPlatformInfo
                )
        );
    }

}
