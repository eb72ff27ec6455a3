/*
 * Provides CrashReporterApi from AppModule4.createPlatformInfo, which takes no arguments; null
 * throws a NullPointerException.
 */
package app.di;

import reporting.CrashReporterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsModule implements Factory {

    public static CrashReporterApi provideSettings(
            final AppModule4 rAppModule
    ) {
        return Preconditions.checkNotNull(rAppModule.createPlatformInfo());
    }

}
