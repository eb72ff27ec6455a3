/*
 * Builds the analytics stack. createOptionalTracker yields a tracker only when a feature flag is
 * on, and createNonFatalHandler yields a handler that forwards exceptions to CrashKit.
 * createAnalytics takes both as parameters, so they have to be resolved before it. It combines
 * them with routing, config, debug mode, logging and the OneTrust wrapper into one
 * AnalyticsLogger.
 */
package app.di

import android.content.Context
import app.analytics2.AnalyticsLogger
import app.analytics3.OneTrustSdkWrapper
import app.config.AppConfig
import app.core2.PreferencesHolder
import app.core2.ScreenRouter
import app.errors.ErrorHandler
import app.log.LogHub
import app.url.DebugMode
import app.crash.CrashKit
import analytics3.AnalyticsTracker as AnalyticsConfig
import analytics3.AppsFlyerTracker as OptionalTracker

class AnalyticsModule2() {
    fun createAnalytics(
        analyticsCoreWrapper: ScreenRouter,
        config: AppConfig,
        nonFatal: ErrorHandler,
        debugMode: DebugMode,
        optionalTracker: OptionalTracker?,
        logger: LogHub,
        oneTrustSdkWrapper: OneTrustSdkWrapper
    ): AnalyticsLogger {
        val analyticsLogger = AnalyticsLogger.AnalyticsLoggerFactory.create(
            AnalyticsConfig(
                analyticsCoreWrapper,
                config,
                debugMode,
                optionalTracker,
                logger,
                oneTrustSdkWrapper,
            ),
            nonFatal,
        )
        // Registers the new logger as the global PreferencesHolder listener. Each call overwrites
        // the previous listener, so the logger created last is the one held there.
        PreferencesHolder.listener = analyticsLogger
        return analyticsLogger
    }

    fun createOptionalTracker(
        context: Context,
        debugMode: DebugMode,
        config: AppConfig,
        logger: LogHub,
    ): OptionalTracker? {
        // The flag is read on every call. When it is off, no tracker is built and null is
        // returned, which createAnalytics accepts as its optionalTracker.
        val enabled = config.features().trackerEnabled().get()
        return if (enabled) OptionalTracker(context, debugMode, logger) else null
    }

    fun createNonFatalHandler(
        crashKit: CrashKit,
    ): ErrorHandler {
        return NonFatalReporter(crashKit)
    }

    class NonFatalReporter(
        private val crashKit: CrashKit,
    ) : ErrorHandler {
        /**
         * Each reported throwable is handed to CrashKit as a recorded exception and is not
         * rethrown.
         */
        override fun onError(exception: Throwable) {
            crashKit.recordException(exception)
        }
    }

}
