/*
 * Lists five log levels; all() builds a new array on each call, while ALL_LEVELS holds the one
 * built when the class loads.
 */
package app.log;

public enum LogLevel {
    DEBUG,
    INFO,
    NOTICE,
    WARNING,
    ERROR;

    public static LogLevel[] ALL_LEVELS;

    static {
        ALL_LEVELS = all();
    }

    public static LogLevel[] all() {
        return new LogLevel[] { LogLevel.DEBUG, LogLevel.INFO, LogLevel.NOTICE, LogLevel.WARNING, LogLevel.ERROR };
    }
}
