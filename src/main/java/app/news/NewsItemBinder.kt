/*
 * Fills a news item row from its row node and the column nodes that follow it, collecting image
 * URLs and participants between calls. canHandle on a row node clears both maps and binds title,
 * tags, click, feed type and publish info; on a column node it records either an image variant URL
 * or a participant id and name. bindNode on a row node then loads the chosen image and binds and
 * highlights the collected participants.
 */
package app.news

import app.clock.RangeSource
import nodes.Node2
import nodes.NodeType
import nodes.PropertyType.*
import app.time2.TimeFormatterSource
import app.tree.NodeBinder
import util.IdParser

class NewsItemBinder(
    private val timeFactory: RangeSource,
    private val timeFormatterFactory: TimeFormatterSource,
    private val preferredImageVariant: NewsImageSize
) : NodeBinder<NewsItemBinding> {

    /**
     * Image URL per size variant; a later column with the same variant replaces the earlier URL.
     */
    private val imageUrlByVariant = LinkedHashMap<NewsImageSize, String>()
    /**
     * Participant id to name in column order; a repeated id replaces the name but keeps its first
     * position.
     */
    private val participantNames = LinkedHashMap<String, String>()


    override fun canHandle(node: Node2, view: NewsItemBinding): Boolean {
        return handleNode(node, view)
    }

    override fun bindNode(node: Node2, view: NewsItemBinding) {
        applyParticipants(node, view)
    }


    private fun applyParticipants(node: Node2, view: NewsItemBinding) {
        if (node.type == NodeType.ROW_NEWS_ITEM) {
            applyImage(view)

            for (entry in participantNames) {
                view.bindEmptyTitle(entry.key, entry.value)
            }

            view.highlightParticipants(participantNames)
        }
    }

    private fun handleNode(node: Node2, view: NewsItemBinding): Boolean {
        when (node.type) {
            NodeType.ROW_NEWS_ITEM -> {
                // Clearing here keeps columns of a previous item from leaking into this one.
                imageUrlByVariant.clear()
                participantNames.clear()

                view.setViewTags(node.property(ID))
                view.setNewsTitle(node.property(TITLE))
                view.bindClick(node.property(LINK), node.property(ID), node.property(FS_NEWS_ARTICLE_ID))
                view.bindEmptyFeed(node.property(PUBLISHED))

                bindPublished(node, view)

                NewsFeedType.fromId(IdParser.parse(node.property(NEWS_FEED_TYPE_ID)))?.let { view.bindFeedType(it) }
                return true
            }
            NodeType.COLUMN -> {
                val imageVariantId = node.property(IMAGE_VARIANT_ID)
                val imageUrl = node.property(IMAGE_VARIANT_URL)
                // A column with both image fields is an image variant; only otherwise is it read
                // as a participant, and one lacking either participant field is ignored.
                if (imageVariantId != null && imageUrl != null) {
                    // The variant id must be numeric text for toInt; an id with no matching size
                    // maps to UNKNOWN, which the fallback order reaches only when it is the
                    // preferred variant.
                    val variant = NewsImageSize.fromId(imageVariantId.toInt()) ?: NewsImageSize.UNKNOWN

                    imageUrlByVariant[variant] = imageUrl
                } else {
                    val participantId = node.property(PARTICIPANT_ID)
                    val participantName = node.property(PARTICIPANT_NAME)
                    if (participantId != null && participantName != null) {
                        participantNames[participantId] = participantName
                    }
                }
            }
            else -> {}
        }

        return false
    }

    private fun applyImage(view: NewsItemBinding) {
        // Cleared first so a row with no usable URL shows no image from a previous binding.
        view.clearNewsImage()

        // preferred variant first, then falling back from the largest to the smallest
        val imageUrl = listOf(preferredImageVariant,
            NewsImageSize.BIG,
            NewsImageSize.MIDDLE,
            NewsImageSize.SMALL)
            .firstNotNullOfOrNull { imageUrlByVariant[it] }

        // Example: preferred MIDDLE with only BIG and SMALL stored checks MIDDLE, then BIG and
        // stops there; with no match nothing is loaded.
        if (imageUrl != null) {
            view.loadNewsImage(imageUrl)
        }
    }

    private fun bindPublished(node: Node2, view: NewsItemBinding) {
        val publishedAt = node.property(PUBLISHED)

        // A missing or blank publish time gives empty text; otherwise seconds become milliseconds
        // for the relative formatter, and the text must be numeric for toLong.
        val publishedAgo = if (publishedAt.isNullOrBlank()) {
            ""
        } else {
            timeFormatterFactory.getRelativeFormatter()
                .format(publishedAt.toLong() * 1000, timeFactory.empty)
        }

        view.bindPublishInfo(node.property(PROVIDER_NAME), node.property(PROVIDER_WITH_LOGO_ID), publishedAgo)
    }

}
