package crash.reporting

import Ga.g_2
import reporting.CrashReporterApi

class CrashReporter : CrashReporterApi {
    /**
     * The instance is obtained once when this object is created, and every method below forwards
     * to it without further checks.
     */
    private val reporter = g_2.b()
    override fun logMessage(msg: String) {
        reporter.d(msg)
    }

    override fun setUserId(identifier: String) {
        reporter.i(identifier)
    }

    override fun setIntKey(key: String, value: Int) {
        reporter.g(key, value)
    }

    override fun recordException(throwable: Throwable) {
        reporter.e(throwable)
    }

    override fun isEnabled(): Boolean = reporter.a()

    override fun setStringKey(key: String, value: String) {
        reporter.h(key, value)
    }

    override fun setEnabled(value: Boolean) {
        reporter.f(value)
    }
}
