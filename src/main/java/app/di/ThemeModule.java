/*
 * Provides AppVersion via AppVersionModule.createAppVersionInfo from a Context and AppConfig.
 */
package app.di;

import android.content.Context;

import app.config.AppConfig;
import app.consent6.AppVersion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ThemeModule implements Factory {

    /**
     * IdentityModule reads the version name String from the same module type; here a null
     * AppVersion throws.
     */
    public static AppVersion provideTheme(
            final AppVersionModule rAppVersionModule,
            final Context context,
            final AppConfig appConfig
    ) {
        return Preconditions.checkNotNull(
                rAppVersionModule.createAppVersionInfo(
                        context,
                        appConfig
                )
        );
    }

}
