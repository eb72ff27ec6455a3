package app.log;

/**
 * Selects the stack frame whose class name becomes the tag:
 * the direct caller or the frame one further up.
 */
public enum LogScope {
    CURRENT,
    /**
     * The PREVIOUS ordinal of 1 is used as an extra frame skip.
     */
    PREVIOUS;

    public static LogScope[] all() {
        return new LogScope[] { LogScope.CURRENT, LogScope.PREVIOUS };
    }
}
