/*
 * Builds the Tracker binding: the static factory hands nine collaborators, from the Application to
 * the build-config info, to AdConfigModule.createSurveyManager and returns whatever that yields.
 */
package app.di;

import android.app.Application;

import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import app.config.BuildConfigInfoProvider;
import app.consent6.AppVersion;
import app.datastore.SettingsRepository;
import app.log.LogHub;
import app.survey.UsageTracker;
import app.tracking2.Tracker;
import app.user3.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppModule implements Factory {

    /**
     * The AdConfigModule is the receiver, not an argument; the other nine parameters are forwarded
     * in their declared order, so any change to that order must also be made in
     * createSurveyManager.
     */
    public static Tracker provideApp(
            final AdConfigModule adConfigModule,
            final Application application,
            final AnalyticsLogger analyticsLogger,
            final LogHub rLogHub,
            final UserRepository userRepository,
            final SettingsRepository settingsRepository,
            final AppConfig appConfig,
            final AppVersion rAppVersion,
            final UsageTracker usageTracker,
            final BuildConfigInfoProvider buildConfigInfoProvider
    ) {
        // checkNotNull returns its argument unchanged, so callers get the exact object built
        // above, or a NullPointerException if it was null.
        return Preconditions.checkNotNull(
                adConfigModule.createSurveyManager(
                        application,
                        analyticsLogger,
                        rLogHub,
                        userRepository,
                        settingsRepository,
                        appConfig,
                        rAppVersion,
                        usageTracker,
                        buildConfigInfoProvider
                )
        );
    }

}
