package app.di;

import app.log.LogHub;
import platform.PlatformInfo;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the log hub, created by the crash module from platform info.
 */
public abstract class LinkModule implements ProviderFactory {

    public static LogHub provideLink(
            final CrashlyticsModule rCrashlyticsModule,
            final PlatformInfo rPlatformInfo
    ) {
        // A null logger fails here, before the many providers that take LogHub.
        return ProvisionChecks.checkNotNull(
                rCrashlyticsModule.createLogger(rPlatformInfo)
        );
    }

}
