package app.log;

/**
 * Logger for a single level that writes to a sink, using the
 * calling class name as the tag.
 */
public class TaggedLogger implements Logger2 {

    public final LogSink sink;
    public final LogLevel level;

    public TaggedLogger(final LogSink sink, final LogLevel level) {
        super();
        this.sink = sink;
        this.level = level;
    }

    /**
     * Logs a message tagged with the direct caller's class name.
     * @param message the log message
     */
    @Override
    public void log(final String message) {
        // CURRENT has ordinal 0, so callerTag skips no extra frames.
        this.logScoped(LogScope.CURRENT, message);
    }

    /**
     * Hands the throwable to the sink.
     *
     * @param throwable The error to handle
     */
    @Override
    public void logThrowable(final Throwable throwable) {
        this.sink.logThrowable(throwable);
    }

    /**
     * Logs a message with the throwable's message appended,
     * tagged with the direct caller's class name.
     *
     * @param message   The log message
     * @param throwable The wrapped throwable
     */
    @Override
    public void logWithThrowable(final String message, final Throwable throwable) {
        this.logScopedWithThrowable(LogScope.CURRENT, message, throwable);
    }

    /**
     * Logs a message under the given tag.
     *
     * @param tag tag line.
     * @param message the log message.
     */
    @Override
    public void logTagged(final String tag, final String message) {
        this.emit(tag, message);
    }

    /**
     * Logs a message tagged with the class name of the frame chosen by the scope.
     * @param scope selects the caller frame used as tag.
     * @param message the log message.
     */
    @Override
    public void logScoped(final LogScope scope, final String message) {
        // The scope's ordinal is the extra depth: CURRENT adds 0 frames and PREVIOUS adds 1.
        this.emit(this.callerTag(((Enum)scope).ordinal()), message);
    }

    /**
     * Returns the throwable message.
     * @param throwable Throwable to be attached
     * @return ": " followed by the throwable's message, or an empty string
     *          for a null throwable.
     */
    public final String formatThrowable(final Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        // A null message prints as "null", for example ": null".
        return ": " + throwable.getMessage();
    }

    /**
     * Logs a message with the throwable's message appended, tagged with
     * the class name of the frame chosen by the scope.
     *
     * @param message the log message.
     */
    public void logScopedWithThrowable(final LogScope scope, final String message, final Throwable throwable) {
        this.logTaggedWithThrowable(this.callerTag(scope.ordinal()), message, throwable);
    }

    /**
     * Logs a message with the throwable's message appended under the given tag.
     * @param tag Message tag.
     * @param message the log message.
     */
    public void logTaggedWithThrowable(final String tag, final String message, final Throwable throwable) {
        // A null throwable adds nothing, so the output is the bare message.
        this.logTagged(tag, message + this.formatThrowable(throwable));
    }

    /**
     * Skips the stack frames up to and through the LogGate frames and returns
     * the class name of the frame that lies depth frames past the next one.
     * Falls back to the frame at index 1 when the stack is too short.
     * @param depth extra frames to skip past the caller
     * @return Caller class name.
     */
    public final String callerTag(final int depth) {
        // Tag detection depends on LogGate frames being on the stack. Calls that skip LogGate do
        // not count down from a gate frame.
        final String CLASS_NAME = LogGate.class.getName();
        int firstRecognized = 0;
        // The counter starts at depth and grows once per frame before the first frame after the
        // LogGate run.
        int matching = depth;
        final StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (final StackTraceElement element : elements) {
            final String name = element.getClassName();
            final boolean isLogGate = name.equals(CLASS_NAME);
            final boolean isLeading = (firstRecognized != 0) || isLogGate;
            firstRecognized = (isLeading) ? 1 : 0;
            // Stops at the first frame after LogGate frames have been seen.
            if (isLeading && !isLogGate) {
                break;
            }
            matching++;
        }
        // Example: depth 0 and the first non-gate frame after the gate at index 5 gives matching 5
        // and index 6.
        int callerOriginalClassIndex = matching + 1;
        if (elements.length > callerOriginalClassIndex) {
            return (elements[callerOriginalClassIndex]).getClassName();
        }
        // Falls back to index 1 if the computed index passes the stack end.
        return (elements[1]).getClassName();
    }

    public final void emit(final String s, final String message) {
        this.sink.log(this.level, s, message);
    }
}
