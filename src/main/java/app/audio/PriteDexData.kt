/*
 * Holds an event's audio commentary URLs and its event and tournament titles; every field except
 * the URL list may be null.
 */
package app.audio

data class PriteDexData(
    val eventId: String?,
    val audioCommentUrls: List<String>,
    val title: String?,
    val tournamentTitle: String?,
)
