/*
 * Renders each record as "[date, time] [TAG] message", with TAG picked by level thresholds.
 * Records at SEVERE or above also get the source class and thread ID, followed by the stack trace
 * when an exception is attached. Every result ends with a newline or with the stack trace text.
 */
package app.protocol;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogFormatter extends Formatter {
    @Override
    public final String format(LogRecord logRecord) {
        String tag;

        // Initialize tag
        if(logRecord.getLevel().intValue() >= Level.SEVERE.intValue()) {
            tag = "ERROR";
        } else if(logRecord.getLevel().intValue() >= Level.WARNING.intValue()) {
            tag = "WARN";
        } else if(logRecord.getLevel().intValue() >= Level.INFO.intValue()) {
            tag = "INFO";
        } else if(logRecord.getLevel().intValue() >= Level.FINE.intValue()) {
            // CONFIG, whose value 700 lies between FINE 500 and INFO 800, is also tagged DEBUG.
            tag = "DEBUG";
        } else {
            // FINER, FINEST and ALL fall below FINE 500.
            tag = "TRACE";
        }

        // Start the actual _message : Millisecond values not required
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(logRecord.getMillis());
        // getMessage is used as is, so any record parameters are not substituted into the text.
        String logMessage = String.format("[%1$tY-%1$tm-%1$td, %1$tH:%1$tM:%1$tS] [%2$s] %3$s", calendar, tag, logRecord.getMessage());

        // Error logging : stacktrace etc
        if(tag.equals("ERROR")) {
            // Compose the _message to include thread, and stack trace
            logMessage += " [" + logRecord.getSourceClassName() + ", " + "threadID=" + logRecord.getThreadID() + "]";

            // Do we have an exception also ?
            if(logRecord.getThrown() != null) {
                ByteArrayOutputStream outstr = new ByteArrayOutputStream();
                PrintWriter writer = new PrintWriter(outstr);
                logRecord.getThrown().printStackTrace(writer);
                writer.flush();
                // The trace text from printStackTrace already ends in a line break, so no newline
                // is added here.
                logMessage += "\nError exception: " + outstr;
            } else {
                logMessage += "\n";
            }
        } else {
            // For all other logs, just include newline character
            logMessage += "\n";
        }

        return logMessage;

    }
}
