/*
 * Checks which Level each ErrorReporter entry point reports at. An observer collects every
 * reported Message; each check then clears the list, makes one call and expects exactly one
 * message back. Tagged calls give a TaggedMessage holding the tag and the built text, while a
 * Throwable gives a ThrowableMessage.
 */
package reporting

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reporting.ErrorReporter.Level
import reporting.ErrorReporter.Message.TaggedMessage
import reporting.ErrorReporter.Message.ThrowableMessage

@RunWith(RobolectricTestRunner::class)
class ErrorReporterTest {
    /**
     * The observer registered in init fills this list, and each test clears it before its call.
     */
    private val seen = mutableListOf<ErrorReporter.Message>()

    init {
        // Only this test's own reports: a load that an earlier test in this JVM left running may report meanwhile.
        val test = Thread.currentThread()
        ErrorReporter.observe { if (Thread.currentThread() == test) seen += it }
    }

    /**
     * single() fails the test if the call reported nothing or more than one message, and the cast
     * requires a tagged message.
     */
    private fun levelOf(report: () -> Unit): Level {
        seen.clear()
        report()
        return (seen.single() as TaggedMessage).level
    }

    @Test
    fun eachCallerFormReportsAtItsLevel() {
        val message = { "m" }
        // All five forms share the (tag, message builder) signature, and each must report at
        // ERROR.
        listOf<(String, () -> String) -> Unit>(
            ErrorReporter::report, ErrorReporter::error, ErrorReporter::e, ErrorReporter::logError, ErrorReporter::reportError,
        ).forEach { assertEquals(Level.ERROR, levelOf { it("T", message) }) }
        assertEquals(Level.REMOTE_NON_FATAL, levelOf { ErrorReporter.warning("T", message) })
        assertEquals(Level.REMOTE_NON_FATAL, levelOf { ErrorReporter.logWarning("T", message) })
        assertEquals(Level.INFO, levelOf { ErrorReporter.info("T", message) })
        assertEquals(Level.INFO, levelOf { ErrorReporter.log("T", message) })
        assertEquals(Level.NOTICE, levelOf { ErrorReporter.breadcrumb("T", message) })
        assertEquals(Level.DEBUG, levelOf { ErrorReporter.debug("T", message) })
    }

    @Test
    fun taggedReportCarriesTagAndBuiltMessage() {
        seen.clear()
        ErrorReporter.report("PNS") { "Error request /x" }
        assertEquals(TaggedMessage(Level.ERROR, "PNS", "Error request /x"), seen.single())
    }

    @Test
    fun throwableIsReportedAsRemoteNonFatal() {
        val error = IllegalStateException("boom")
        seen.clear()
        ErrorReporter.report(error)
        // A throwable reported without a tag comes out at REMOTE_NON_FATAL, not ERROR.
        assertEquals(ThrowableMessage(Level.REMOTE_NON_FATAL, error), seen.single())
    }
}
