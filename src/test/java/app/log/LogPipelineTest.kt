/*
 * Checks two log routes against recording fakes. CrashReportingLogWriter copies each message to
 * the crash kit's trail as level letter, tag and message and also passes it to the sink, while a
 * throwable goes only to recordException. LogGate, over a LoggerRegistry behind a
 * SynchronizedLoggerProvider, lets a message through only when its level is in the enabled set,
 * and each setEnabledLevels call replaces that set.
 */
package app.log

import app.crash.CrashKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogPipelineTest {
    /**
     * Each fake appends to its own list, so a test sees separately what reached the crash kit and
     * what reached the sink.
     */
    private val trail = mutableListOf<String>()
    private val recorded = mutableListOf<Throwable>()
    private val crashKit = object : CrashKit {
        override fun log(message: String) {
            trail += message
        }

        override fun recordException(throwable: Throwable) {
            recorded += throwable
        }

        override fun setIdentifier(identifier: String) = Unit
    }
    private val written = mutableListOf<String>()
    private val thrown = mutableListOf<Throwable>()
    private val sink = object : LogSink {
        override fun log(level: LogLevel, tag: String, message: String) {
            written += "$level $tag $message"
        }

        override fun logThrowable(throwable: Throwable) {
            thrown += throwable
        }
    }

    @Test
    fun messagesGoToTheCrashTrailWithALevelLetterAndOnToTheSink() {
        val writer = CrashReportingLogWriter(sink, crashKit)
        writer.log(LogLevel.WARNING, "Feed", "late")
        writer.log(LogLevel.NOTICE, "Feed", "on time")
        // The trail uses one letter per level, W for WARNING and N for NOTICE. The sink gets the
        // full level name.
        assertEquals(listOf("W/Feed: late", "N/Feed: on time"), trail)
        assertEquals(listOf("WARNING Feed late", "NOTICE Feed on time"), written)
    }

    @Test
    fun throwablesAreRecordedAsNonFatalAndSkipTheSink() {
        val error = RuntimeException("x")
        CrashReportingLogWriter(sink, crashKit).logThrowable(error)
        assertEquals(listOf(error), recorded)
        assertTrue(thrown.isEmpty())
    }

    @Test
    fun onlyEnabledLevelsReachALoggerAndEnablingReplacesTheSet() {
        // The same sink is passed twice to LoggerRegistry, so whichever logger is picked writes
        // into written.
        val gate = LogGate(SynchronizedLoggerProvider(LoggerRegistry(sink, sink)))
        gate.setEnabledLevels(LogLevel.ERROR)
        // Only ERROR is enabled, so this DEBUG message is dropped.
        gate.withCurrent(LogLevel.DEBUG) { it.logTagged("T", "dropped") }
        gate.withPrevious(LogLevel.ERROR) { it.logTagged("T", "kept") }
        gate.setEnabledLevels(LogLevel.DEBUG)
        // Once only DEBUG is enabled, ERROR is dropped as well. Enabling a level therefore
        // replaces the old set instead of adding to it, and only the one ERROR message remains.
        gate.withCurrent(LogLevel.ERROR) { it.logTagged("T", "dropped too") }
        assertEquals(listOf("ERROR T kept"), written)
    }
}
