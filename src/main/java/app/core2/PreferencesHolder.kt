/*
 * Keeps one process-wide AnalyticsLogger in a companion object so callers can share it without
 * passing it around. The mutable listener starts as an anonymous logger whose methods do nothing.
 * currentListener reads listener on each access, so assigning a new logger to listener changes
 * what every later currentListener read returns.
 */
package app.core2

import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger

/**
 * Holds the shared analytics logger; by default it ignores every call.
 */
internal abstract class PreferencesHolder {

    companion object Companion {

        /**
         * JvmStatic also exposes this getter to Java callers as a static method on
         * PreferencesHolder.
         */
        @JvmStatic
        val currentListener: AnalyticsLogger
            get() {
                return listener
            }

        @Suppress("EmptyFunctionBlock")
        var listener: AnalyticsLogger = object : AnalyticsLogger {
            override fun logEvent(propertyName: String, value: String?) = Unit
            override fun logCount(propertyName: String, value: Int) = Unit
            override fun logFlag(propertyName: String, value: Boolean) = Unit
            override fun logScreen(screenName: String?) = Unit
            override fun trackUserProperty(type: AnalyticsEventType) = Unit
            // Each parameter setter returns this, so chained calls keep running on the same no-op
            // logger.
            override fun setLongParam(key: AnalyticsParam, value: Long?): AnalyticsLogger = this
            override fun setStringParam(key: AnalyticsParam, value: String?): AnalyticsLogger = this
            override fun setNullableStringParam(key: AnalyticsParam, value: String?): AnalyticsLogger = this
            override fun setBoolParam(key: AnalyticsParam, value: Boolean): AnalyticsLogger = this
            override fun setNullableIntParam(key: AnalyticsParam, value: Int?): AnalyticsLogger = this
            override fun setIntParam(key: AnalyticsParam, value: Int?): AnalyticsLogger = this
            override fun clearParam(key: AnalyticsParam): AnalyticsLogger = this
        }
    }
}
