/*
 * Checks DefaultTokenTracker against an in-memory TokenStorage keyed by token and a clock read
 * from the now field, which tests change between calls. Successes update a per-token record's
 * first and last times, and failures add a log entry tagged with the token that holds the error
 * message.
 */
package app.push.log

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultTokenTrackerTest {
    private var now = 1_000L
    private val savedTokens = mutableMapOf<String, TokenRecord>()
    private val savedLogs = mutableListOf<LogEntry>()
    private val savedRequests = mutableListOf<PushMessageLog>()
    private val storage = object : TokenStorage {
        override fun getLogs(): List<LogEntry> = savedLogs
        override fun getRequests(): List<PushMessageLog> = savedRequests
        override fun getTokens(): List<TokenRecord> = savedTokens.values.toList()
        override fun saveRequest(log: PushMessageLog) {
            savedRequests += log
        }

        override fun saveLog(log: LogEntry) {
            savedLogs += log
        }

        override fun saveToken(record: TokenRecord) {
            savedTokens[record.token] = record
        }

        // An unseen token gets a new SimpleTokenRecord, which the first success fills in.
        override fun getToken(uuid: String): TokenRecord = savedTokens[uuid] ?: SimpleTokenRecord(uuid)
    }
    private val tracker = DefaultTokenTracker(storage, { now }, LogEntryCodec(), LogEntryCodec())

    @Test
    fun firstSuccessSetsFirstTimeAndLaterOnesLastTime() {
        // At 1000 the first success sets firstTime; at 5000 the second success leaves firstTime
        // alone and sets lastTime.
        tracker.recordSuccess("t1")
        now = 5_000L
        tracker.recordSuccess("t1")
        val record = savedTokens.getValue("t1")
        assertEquals(1_000L, record.firstTime)
        assertEquals(5_000L, record.lastTime)
    }

    @Test
    fun failureIsLoggedUnderTheTokenWithTheErrorText() {
        tracker.recordFailure("t2", IllegalStateException("rejected"))
        tracker.recordFailure("t3", null)
        assertEquals(listOf("t2" to "rejected", "t3" to null), savedLogs.map { it.tag to it.message })
        assertEquals(1_000L, savedLogs.first().time)
    }
}
