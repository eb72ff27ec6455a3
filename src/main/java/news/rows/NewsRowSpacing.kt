/*
 * Decides which delimiter row, if any, goes between two neighbouring news rows. Three prebuilt
 * `ROW_DELIMITER` rows differ only in their height and margin strings and are reused for every
 * insertion. `prepare` and `finish` return null, so nothing is added before the first row or after
 * the last.
 */
package news.rows

import app.eventdetail4.NodeTransformer
import app.news.NewsFeedType
import app.tree.NodeRowImpl
import app.tree.TreeRow
import nodes.NodeImpl
import nodes.NodeType
import nodes.PropertyType

internal class NewsRowSpacing : NodeTransformer {

    /**
     * Height "8" with margin "0"; used around "more" and event boundaries.
     */
    private val spacerNode = NodeRowImpl(
        NodeImpl(
            type = NodeType.ROW_DELIMITER,
            id = "",
            flag = false,
            children = emptyList(),
            childrenById = emptyMap(),
            properties = mapOf(
                PropertyType.HEIGHT to "8",
                PropertyType.MARGIN to "0",
            ),
        ),
    )

    /**
     * Height "1" with margin "0"; the plain line between ordinary news items.
     */
    private val delimiterNode = NodeRowImpl(
        NodeImpl(
            type = NodeType.ROW_DELIMITER,
            id = "",
            flag = false,
            children = emptyList(),
            childrenById = emptyMap(),
            properties = mapOf(
                PropertyType.HEIGHT to "1",
                PropertyType.MARGIN to "0",
            ),
        ),
    )

    /**
     * Also a `ROW_DELIMITER` row: height "1" with margin "10".
     */
    private val newsItemNode = NodeRowImpl(
        NodeImpl(
            type = NodeType.ROW_DELIMITER,
            id = "",
            flag = false,
            children = emptyList(),
            childrenById = emptyMap(),
            properties = mapOf(
                PropertyType.HEIGHT to "1",
                PropertyType.MARGIN to "10",
            ),
        ),
    )

    override fun prepare(nodeRowAfter: TreeRow): TreeRow? = null

    /**
     * Branches are tried in order, and the first match wins. Event followed by event matches the
     * second branch and gets `newsItemNode`, not `spacerNode`. Item followed by more also gets
     * `newsItemNode`. Pairs matching no branch get no row.
     */
    override fun merge(nodeRowBefore: TreeRow, nodeRowAfter: TreeRow): TreeRow? = when {
        nodeRowBefore.nodeType == NodeType.ROW_NEWS_ITEM && nodeRowAfter.nodeType == NodeType.ROW_NEWS_ITEM -> {
            // Only the earlier row's feed type matters. A missing or non-numeric property becomes
            // null and falls to `delimiterNode`.
            val feedType = nodeRowBefore.node
                ?.property(PropertyType.NEWS_FEED_TYPE_ID)
                ?.toIntOrNull()
            if (feedType == NewsFeedType.EVENT_PARTICIPANT.id) newsItemNode else delimiterNode
        }
        nodeRowBefore.nodeType == NodeType.ROW_NEWS_EVENT || nodeRowAfter.nodeType == NodeType.ROW_NEWS_MORE -> newsItemNode
        nodeRowBefore.nodeType == NodeType.ROW_NEWS_MORE || nodeRowAfter.nodeType == NodeType.ROW_NEWS_EVENT -> spacerNode
        else -> null
    }

    override fun finish(nodeRowBefore: TreeRow): TreeRow? = null

    companion object
}
