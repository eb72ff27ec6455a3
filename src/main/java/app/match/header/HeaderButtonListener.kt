/*
 * The contract for header button presses, which carry the event's identity, names, start time and
 * audio comment URLs.
 */
package app.match.header

interface HeaderButtonListener {
    data class EventDescription(
        val sportId: Int,
        val id: String,
        val homeName: String,
        val awayName: String,
        val leagueName: String,
        val startTime: Int
    )

    fun onAction(
        eventDescription: EventDescription,
        audioCommentUrls: List<String>
    )
}
