package app.time4

import app.time.Clock

/**
 * Describes how long before the clock's current time a timestamp (epoch seconds) lies.
 */
interface TimeBeforeFormatter {
    fun format(inSeconds: Int, currentTime: Clock): String?
}
