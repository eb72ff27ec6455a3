package app.logging2

/**
 * Built at level NONE, and write ignores its input, so no message is ever output.
 */
class SilentLogger : Logger2(LogLevel.NONE) {
    // Discards every message.
    override fun write(level: LogLevel, msg: String) {
    }
}
