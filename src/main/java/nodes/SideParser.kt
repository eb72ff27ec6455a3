/*
 * Maps a side code to an event type: "1" is home, "2" is away, and anything else, including null,
 * is unknown.
 */
package nodes

import event.EventType

object SideParser {
    fun toSide(side: String?): EventType =
        when {
            side == null -> EventType.UNKNOWN
            side == "1" -> EventType.HOME
            side == "2" -> EventType.AWAY
            else -> EventType.UNKNOWN
        }
}
