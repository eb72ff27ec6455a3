/*
 * Implements CrashReporterApi by forwarding each call directly to a single FirebaseCrashlytics
 * instance; it keeps no state of its own, so the methods can be called in any order.
 */
package crash.reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics
import reporting.CrashReporterApi

class CrashReporter : CrashReporterApi {
    /**
     * Fetched once at construction, so Firebase must already be initialized before a CrashReporter
     * is created.
     */
    private val reporter = FirebaseCrashlytics.getInstance()
    override fun logMessage(msg: String) {
        reporter.log(msg)
    }

    override fun setUserId(identifier: String) {
        reporter.setUserId(identifier)
    }

    override fun setIntKey(key: String, value: Int) {
        reporter.setCustomKey(key, value)
    }

    override fun recordException(throwable: Throwable) {
        reporter.recordException(throwable)
    }

    override fun isEnabled(): Boolean = reporter.isCrashlyticsCollectionEnabled()

    override fun setStringKey(key: String, value: String) {
        reporter.setCustomKey(key, value)
    }

    override fun setEnabled(value: Boolean) {
        reporter.setCrashlyticsCollectionEnabled(value)
    }
}
