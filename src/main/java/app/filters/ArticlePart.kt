/*
 * Holds one slice of an article as plain text plus the tag ranges inside it, together with
 * builders that fill it in step by step. ArticlePartBuilder collects text, a root tag and tags,
 * and build() snapshots them into an immutable ArticlePart before clearing itself, so the same
 * builder can collect the next part.
 */
package app.filters

import richtext.LinkType

/**
 * Part of article, part gets transformed independently
 */
data class ArticlePart(
    val pureText: String,
    val rootTag: Tag?,
    val tags: List<Tag>,
) {
    class ArticlePartBuilder(
        val cleanText: StringBuilder = StringBuilder(),
        var rootTag: Tag? = null,
        val tags: MutableList<Tag> = mutableListOf(),
    ) {
        fun build(): ArticlePart {
            // The tag list is copied with toList() before clear() runs, so clearing the builder
            // leaves the built part unchanged.
            return ArticlePart(
                pureText = cleanText.toString(),
                rootTag = rootTag,
                tags = tags.toList(),
            ).also { clear() }
        }

        /**
         * Clear builder fields
         */
        fun clear() {
            cleanText.clear()
            tags.clear()
            rootTag = null
        }
    }

    /**
     * Simple data class that holds basic BB tag info
     */
    data class Tag(
        val bbTag: LinkType,
        val start: Int,
        val end: Int,
        val params: Map<String, String>,
    ) {
        class BbTagBuilder(
            var bbTag: LinkType? = null,
            var start: Int = 0,
            var end: Int = 0,
            var params: MutableMap<String, String> = mutableMapOf(),
        ) {
            /**
             * Returns null while bbTag is unset, so a tag must be set before building.
             */
            fun build(): Tag? = bbTag?.let {
                Tag(
                    bbTag = it,
                    start = start,
                    end = end,
                    params = params,
                )
            }
        }
    }
}
