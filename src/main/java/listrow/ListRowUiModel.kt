package listrow

/**
 * A list row of the league list: a title with an optional subtitle and image, and the row's event
 * counts (the live count null when nothing is live); [type] marks the row that opens a whole list
 * rather than one league, and [isAudioBroadcast] a league with audio commentary.
 */
data class ListRowUiModel(
    val type: Type? = null,
    val title: String,
    val subtitle: String? = null,
    val imgUrl: String? = null,
    val liveCount: String?,
    val count: String,
    val isAudioBroadcast: Boolean = false,
) {
    enum class Type {
        LIST_VIEW,
    }
}
