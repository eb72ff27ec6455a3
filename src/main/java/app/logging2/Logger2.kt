package app.logging2

abstract class Logger2(var level: LogLevel) {
    fun debug(msg: String) = log(LogLevel.DEBUG, msg)
    abstract fun write(lvl: LogLevel, msg: String)
    fun error(msg: String) = log(LogLevel.ERROR, msg)
    fun info(msg: String) = log(LogLevel.INFO, msg)

    // Only messages at or above the configured level are written.
    fun log(lvl: LogLevel, msg: String) {
        // Relies on LogLevel ordering: a logger at WARNING writes WARNING and ERROR but drops
        // DEBUG and INFO.
        if (this.level <= lvl) {
            write(lvl, msg)
        }
    }

    fun warning(msg: String) = log(LogLevel.WARNING, msg)
}
