/*
 * Wraps another UrlProvider and records a performance trace under traceName for the urls it hands
 * out, forwarding each call to the wrapped provider. nextUrl starts a trace whenever the url
 * differs from lastUrl; onResponse or onFailure then writes outcome attributes, stops the trace
 * and passes the result on. attemptCount counts urls handed out since the last reset and goes into
 * each outcome.
 */
package app.urlprovider

import app.tracking.EventTracker
import eu.ralravik.RalraVik_cz.App
import net.evnorex.ResponseLogger
import net.evnorex.TraceRegistry
import network.UrlProvider
import okhttp3.Response

class PerformanceTracingProvider @JvmOverloads constructor(
    private val wrappedProvider: UrlProvider,
    private val traceName: String,
    private val performanceManager: TraceRegistry,
    private val performanceInfo: ResponseLogger = ResponseLogger(),
    private val appInForegroundResolver: () -> Boolean = {
        App.getInstanceForContext().isStarted
    }
) : UrlProvider {
    // Tracks the url of the running trace; it is cleared when a failure stops that trace, so a retry
    // of the same url starts a new one.
    private var lastUrl: String? = null
    // Not cleared on success or failure, only by reset, so it keeps rising across retries.
    private var attemptCount = 0

    override fun hasAttemptsLeft(): Boolean = wrappedProvider.hasAttemptsLeft()

    override fun onFailure(response: Response?, exception: Exception) {
        performanceManager.useTrace(traceName) { addErrorAttributes(exception, response, it) }
        performanceManager.stopTrace(traceName)
        lastUrl = null

        wrappedProvider.onFailure(response, exception)
    }

    override fun reset() {
        wrappedProvider.reset()
        lastUrl = null
        // After reset the next nextUrl reports as attempt 1.
        attemptCount = 0
    }

    override fun onResponse(response: Response) {
        performanceManager.useTrace(traceName) { addSuccessAttributes(response, it) }
        performanceManager.stopTrace(traceName)

        wrappedProvider.onResponse(response)
    }

    override fun nextUrl(): String {
        val nextUrl = wrappedProvider.nextUrl()
        // With urls A, A, B and two failures, each call starts its own trace because onFailure
        // clears lastUrl, and the attempt sums read 1, 2, then 3.
        attemptCount++

        if (nextUrl != lastUrl) {
            lastUrl = nextUrl
            performanceManager.startTrace(traceName) { initTrace(nextUrl, it) }
        }

        return nextUrl
    }

    private fun initTrace(url: String, performanceTracer: EventTracker) {
        performanceTracer.start()
        // The url passes through performanceInfo.truncate before it is recorded.
        performanceTracer.recordText("Url", performanceInfo.truncate(url))
    }

    private fun addErrorAttributes(error: Exception, response: Response?, performanceTracer: EventTracker) {
        performanceTracer.recordText("Exception", performanceInfo.describeException(error))
        // True when appInForegroundResolver returns false; by default that reads App's isStarted
        // flag.
        performanceTracer.recordText("IsBackground", appInForegroundResolver().not().toString())

        if (response != null) {
            performanceTracer.recordText("Content", performanceInfo.connectionSummary(response))
            performanceTracer.recordText("Message", performanceInfo.requestSummary(response))

            performanceTracer.recordValue("Duration Response Error", performanceInfo.latencyOf(response))
            performanceTracer.recordValue("Info Error Http Code", performanceInfo.bodySize(response))
            // Info Error Net codes the outcome: 0 on success, 1 for a failure that still had a
            // response, 2 for one without.
            performanceTracer.recordValue("Info Error Net", 1L)
        } else {
            performanceTracer.recordValue("Info Error Net", 2L)
        }

        performanceTracer.recordValue("Sum Attempt Error", attemptCount.toLong())
        performanceTracer.stop()
    }

    private fun addSuccessAttributes(response: Response, performanceTracer: EventTracker) {
        performanceTracer.recordText("GeoIp", performanceInfo.geoCountryCode(response))
        performanceTracer.recordText("IsBackground", appInForegroundResolver().not().toString())
        performanceTracer.recordValue("Info Error Http Code", performanceInfo.bodySize(response))
        performanceTracer.recordValue("Info Error Net", 0L)
        performanceTracer.recordValue("Duration Download Ok", performanceInfo.latencyOf(response))

        val timeInterval = performanceInfo.parseXTimes(response)
        // A negative parse result counts as no server time, and nothing is recorded.
        if (timeInterval >= 0) performanceTracer.recordValue("Duration Process Server", timeInterval)

        performanceTracer.recordValue("Sum Attempt Ok", attemptCount.toLong())
        performanceTracer.stop()
    }
}
