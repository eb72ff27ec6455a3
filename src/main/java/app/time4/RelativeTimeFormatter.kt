/*
 * Parses the published timestamp as whole seconds and passes it with the clock to the relative
 * formatter; unparsable input or a null result gives an empty string.
 */
package app.time4

import app.time.Clock
import app.time.ClockSync

class RelativeTimeFormatter(
    private val timeBeforeFormatter: TimeBeforeFormatter = TimeBeforeFormatterImpl(),
    private val currentTime: Clock = ClockSync,
) {

    fun format(publishedTS: String): String {
        val timestampSeconds = publishedTS.toIntOrNull()
        return if (timestampSeconds != null) {
            timeBeforeFormatter.format(timestampSeconds, currentTime) ?: ""
        } else {
            ""
        }
    }
}
