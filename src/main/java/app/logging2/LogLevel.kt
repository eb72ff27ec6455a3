package app.logging2

/**
 * Message levels in rising order; a logger at NONE writes nothing, since no message is at or
 * above it.
 */
enum class LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE,
}
