package listrow

import valvano.components.image.ImageSource2
import valvano.components.model.ImageContent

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
    /**
     * A favourite player's row: [text] as its title, with the image's url when it is a remote one;
     * the row counts no events. The image's size, the action icon, the row kind and the divider
     * key are the player list's own and the row shows none of them.
     */
    constructor(
        text: String,
        image: ImageContent,
        kind: ImageSource2.Size,
        actionIcon: ImageContent,
        rowType: Kind,
        topDividerKey: String,
    ) : this(title = text, imgUrl = (image as? ImageContent.Remote)?.url, liveCount = null, count = "")

    /** The kind of an action row: a followed favourite. */
    enum class Kind {
        FAVORITES_ACTIVE,
    }

    enum class Type {
        LIST_VIEW,
    }
}
