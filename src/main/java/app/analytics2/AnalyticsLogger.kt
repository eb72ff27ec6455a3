/*
 * Declares a fluent logging API: the param setters and clearParam return an AnalyticsLogger so
 * several params can be chained before a call that logs. Screens, events, flags, counts and user
 * properties are logged by direct calls that return nothing. The nested factory is the one place
 * shown that picks the concrete type.
 */
package app.analytics2

import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.errors.ErrorHandler

/**
 * Fluent analytics logger: params are chained on the returned logger before an event is logged.
 */
interface AnalyticsLogger {
    fun logScreen(screen: String?)
    fun logEvent(propertyName: String, value: String?)
    fun setIntParam(param: AnalyticsParam, value: Int?): AnalyticsLogger
    fun trackUserProperty(type: AnalyticsEventType)
    fun setBoolParam(param: AnalyticsParam, value: Boolean): AnalyticsLogger
    fun setNullableIntParam(param: AnalyticsParam, value: Int?): AnalyticsLogger
    fun clearParam(param: AnalyticsParam): AnalyticsLogger
    fun setStringParam(param: AnalyticsParam, value: String?): AnalyticsLogger
    fun setLongParam(param: AnalyticsParam, value: Long?): AnalyticsLogger
    fun setNullableStringParam(param: AnalyticsParam, value: String?): AnalyticsLogger
    fun logFlag(name: String, value: Boolean)
    fun logCount(name: String, count: Int)

    object AnalyticsLoggerFactory {
        // Wires the given tracker and error handler into an analytics2.AnalyticsEventBuilder and
        // hands it back typed only as the interface.
        fun create(analyticsTracker: AnalyticsTracker, nonFatal: ErrorHandler): AnalyticsLogger =
            analytics2.AnalyticsEventBuilder(
                tracker = analyticsTracker,
                nonFatalReporter = nonFatal,
            )
    }
}
