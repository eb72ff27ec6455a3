package app.di

import android.content.Context
import app.analytics4.AnalyticsIdentifierManager
import app.analytics4.JsonPreferences
import app.core2.ScreenRouter
import app.crash.CrashKit
import app.log.LogHub
import app.log.Logs

/**
 * Dependency injection module for crashlytics-related components.
 *
 *
 * Responsibilities:
 * - Provide AnalyticsIdentifierManager for crash storage and retrieval
 * - Provide LogHub for application logging
 *
 * 🔗 Use in your DI container setup to inject crashlytics-related dependencies
 */
class CrashlyticsModule {

    /**
     * Provides AnalyticsIdentifierManager instance for crash storage and retrieval.
     *
     * @param context Android application context
     * @param analyticsCoreWrapper AnalyticsCore wrapper for analytics integration
     * @param crashKit CrashKit implementation for crash reporting
     * @return AnalyticsIdentifierManager instance for storing crash data
     */
    fun createCrashStorage(context: Context, analyticsCoreWrapper: ScreenRouter, crashKit: CrashKit): AnalyticsIdentifierManager {
        // Crash identifiers are kept in the "crashlytics_storage" JSON preferences, and renaming
        // it loses the data already stored.
        return AnalyticsIdentifierManager(
            dataStorage = JsonPreferences("crashlytics_storage", context),
            analyticsCoreWrapper = analyticsCoreWrapper,
            crashKit = crashKit
        )
    }

    /**
     * Provides LogHub instance for application logging and crash reporting.
     *
     * @param crashKit CrashKit implementation for crash reporting
     * @return LogHub instance for managing application logs
     */
    fun createLogger(crashKit: CrashKit): LogHub {
        // The reset must run before getLogger so that the returned logger reports through the
        // CrashKit passed in.
        Logs.reset(crashKit)
        return Logs.getLogger()
    }

}
