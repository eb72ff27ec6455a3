/*
 * Turns one highlight node into a list item and appends it to the shared model builder. The item
 * is a regular highlight or a top highlight, depending on the node's top flag and top label. Its
 * url comes from the node id, and images come from the node's video-posters child.
 */
package app.highlights2

import app.tree.model.ModelNode
import app.tree.model.NodeHandler
import app.tree.model.NodeType
import duel.detail.EventHighlightsModel

class ContentNodeHandler : NodeHandler {
    val enabled: Boolean = true
    override fun isEnabled() = enabled
    /**
     * The builder passed in must be an EventHighlightsModel.Builder; any other type throws a
     * ClassCastException here.
     */
    override fun convert(node: ModelNode, modelBuilder: Any) = handle(node, modelBuilder as EventHighlightsModel.Builder)
    fun handle(node: ModelNode, modelBuilder: EventHighlightsModel.Builder) {
        val url = node.id
        // Only the exact string "1" marks a top node; a missing flag or any other value does not.
        val isTopNode = node.properties[EventHighlightsProperty.PROPERTY_IS_TOP.key] == "1"
        val props = node.properties
        val topLabel = props[EventHighlightsProperty.PROPERTY_TOP_LABEL.key] as String?
        val itemBuilder = if (!isTopNode && topLabel.isNullOrEmpty()) {
            // Example: flag absent and top label "" gives a Highlight; flag "1" gives a
            // TopHighlight with showInSummary true; flag "0" with label "Goal" gives a
            // TopHighlight with showInSummary false.
            EventHighlightsModel.HighlightItem.Highlight.HighlightBuilder().apply {
                // An empty or missing title falls back to the top-label property value.
                this.title = (props[EventHighlightsProperty.PROPERTY_TITLE.key] as String?).takeIf { !it.isNullOrEmpty() } ?: (props[EventHighlightsProperty.PROPERTY_TOP_LABEL.key] as String?)
                this.subtitle = props[EventHighlightsProperty.PROPERTY_SUBTITLE1.key] as String?
                this.time = props[EventHighlightsProperty.PROPERTY_TIME.key] as String?
                this.incidentId = props[EventHighlightsProperty.PROPERTY_INCIDENT_TYPE.key] as String?
                this.participantId = props[EventHighlightsProperty.PROPERTY_PARTICIPANT_ID.key] as String?
            }
        } else {
            EventHighlightsModel.HighlightItem.TopHighlight.TopHighlightBuilder().apply {
                this.title = props[EventHighlightsProperty.PROPERTY_TOP_LABEL.key] as String?
                this.subtitle = props[EventHighlightsProperty.PROPERTY_SOURCE.key] as String?
                this.showInSummary = isTopNode
            }
        }.apply {
            // Runs on whichever builder the branch produced, so both item kinds get the node id as
            // url.
            this.url = url
        }
        // Null when there is no posters child, and then no images are added.
        getVideoPosters(node)?.forEach { (index, url) ->
            itemBuilder.addImage(index, url)
        }
        modelBuilder.addItem(itemBuilder.build())
    }

    // Collects (index, image URL) pairs from the first video posters child node.
    private fun getVideoPosters(node: ModelNode): List<Pair<Int, String>>? {
        // Only the first posters child is read; any later ones are ignored.
        return node.children.firstOrNull { it.type == NodeType.NODE_VIDEO_POSTERS }?.children?.map {
            // A non-numeric id becomes index 0, so several images can share that index.
            val index = it.id.toIntOrNull() ?: 0
            // A missing image URL is passed on as an empty string.
            val url = it.properties[EventHighlightsProperty.PROPERTY_IMAGE_URL.key] as String? ?: ""
           Pair(index, url)
        }
    }
}
