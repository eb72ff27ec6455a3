/*
 * Supplies an AnalyticsLogger from AnalyticsModule2.createAnalytics, forwarding all seven
 * collaborators unchanged, with a null result rejected by NullPointerException.
 */
package app.di;

import app.analytics2.AnalyticsLogger;
import app.analytics3.OneTrustSdkWrapper;
import app.config.AppConfig;
import app.core2.ScreenRouter;
import app.errors.ErrorHandler;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.log.LogHub;
import app.url.DebugMode;
import analytics3.AppsFlyerTracker;

public abstract class AnalyticsLoggerProvider implements Factory<AnalyticsLogger> {
    /**
     * Arguments reach createAnalytics by position, so reordering these parameters changes which
     * collaborator each slot of the module method receives.
     */
    public static AnalyticsLogger provide(AnalyticsModule2 instance, ScreenRouter welcome, AppConfig appConfig, ErrorHandler analyticsLogger, DebugMode debugModeProvider, AppsFlyerTracker featureFlags, LogHub logHub, OneTrustSdkWrapper firebaseWrapper) {
        return (AnalyticsLogger) Preconditions.checkNotNull(instance.createAnalytics(welcome, appConfig, analyticsLogger, debugModeProvider, featureFlags, logHub, firebaseWrapper));
    }
}
