package logging

/**
 * Receives the messages a feed tree parser reports (unexpected or unclosed tags).
 */
fun interface ParseLogger {
    fun log(text: String)
}
