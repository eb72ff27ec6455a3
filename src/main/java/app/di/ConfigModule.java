/*
 * Provides AppConfig as a static adapter around the instance method ConfigModule2.provideConfig.
 */
package app.di;

import android.content.Context;

import app.config.AppConfig;
import app.url.DebugMode;
import app.util3.LocaleContextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ConfigModule implements Factory {

    /**
     * The Context, locale helper and DebugMode are passed through unchanged, and checkNotNull
     * ensures dependents never receive a null AppConfig.
     */
    public static AppConfig provideConfig(
            final ConfigModule2 rConfigModule,
            final Context context,
            final LocaleContextHelper localeContextHelper,
            final DebugMode debugMode
    ) {
        return Preconditions.checkNotNull(
                rConfigModule.provideConfig(
                        context,
                        localeContextHelper,
                        debugMode
                )
        );
    }

}
