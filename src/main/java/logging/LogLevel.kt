package logging

/**
 * Severity of a log message, from the most verbose to errors.
 */
enum class LogLevel {
    Verbose,
    Debug,
    Info,
    Warning,
    Error
}
