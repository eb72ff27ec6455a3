package app.logging4

import co.touchlab.kermit.CommonWriter
import co.touchlab.kermit.DefaultFormatter
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.loggerConfigInit

/**
 * Builds a Logger with the given tag and minimum severity.
 */
fun createLogger(tag: String, minSeverity: Severity): Logger =
    Logger(loggerConfigInit(*arrayOf<LogWriter>(CommonWriter(DefaultFormatter)), minSeverity = minSeverity), tag)
