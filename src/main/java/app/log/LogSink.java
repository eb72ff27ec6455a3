package app.log;

/**
 * Destination for log messages and non-fatal throwables.
 */
public interface LogSink {

    /**
     * Writes a message at the given level under the given tag.
     * @param level message severity/importance.
     * @param tag message tag.
     * @param message message payload.
     */
    void log(final LogLevel level, final String tag, final String message);

    /**
     * Records a throwable that is not fatal.
     */
    void logThrowable(final Throwable throwable);
}
