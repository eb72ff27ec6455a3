package pushlog

import app.push.log.LogEntryCodec
import app.push.log.TokenTracker

/**
 * The push log as text for a diagnostics report: the tracked tokens, then the log entries as
 * time|tag|message, then the received requests with their time, one a line.
 */
fun dumpLogs(tracker: TokenTracker): String {
    val codec = LogEntryCodec()
    return buildString {
        tracker.tokens.forEach { appendLine(it.toString()) }
        tracker.logs.forEach { appendLine(codec.serialize(it)) }
        tracker.requests.forEach { appendLine("${it.time} ${it.text}") }
    }
}
