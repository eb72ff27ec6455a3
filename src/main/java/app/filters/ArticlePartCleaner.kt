/*
 * Removes ignore-content tags from a part along with the text they cover, then shifts the
 * remaining tags' offsets to match the shortened text.
 */
package app.filters

import bbtags.Client
import richtext.RichTextAttribute

/**
 * Removes tags that are marked to ignore their content, together with that content
 */
class ArticlePartCleaner(
    private val bbTagsProvider: Client,
) : Transformer2 {
    override fun transform(articlePart: ArticlePart): ArticlePart {
        val outputString = StringBuilder(articlePart.pureText)
        // Running count of deleted characters. Each later tag is moved left by this amount, which
        // assumes tags come in ascending start order.
        var skippedChars = 0
        var tags = articlePart.tags
            .mapNotNull { bbTag ->
                if (isForbiddenTag(bbTag) || isNotIgnored(bbTag)) {
                    // A tag that is kept is shifted by the deletions made so far. For text
                    // "ab[xyz]cd", an ignored tag at 2..7 is deleted and skippedChars becomes 5,
                    // so a tag at 7..9 moves to 2..4.
                    bbTag.copy(
                        start = bbTag.start - skippedChars,
                        end = bbTag.end - skippedChars,
                    )
                } else {
                    // Drop the tag together with its content
                    outputString.delete(bbTag.start - skippedChars, bbTag.end - skippedChars)
                    skippedChars += bbTag.end - bbTag.start
                    null
                }
            }

        return ArticlePart(
            pureText = outputString.toString(),
            rootTag = articlePart.rootTag,
            tags = tags,
        )
    }

    /**
     * Accepts a part only when its root tag is forbidden, is not marked ignore-content, and is not
     * in the allowed set. A null root tag gives false.
     */
    override fun accepts(articlePart: ArticlePart): Boolean {
        return isForbiddenTag(articlePart.rootTag) &&
            isNotIgnored(articlePart.rootTag) &&
            isNotAllowedTag(articlePart.rootTag)
    }

    fun isNotAllowedTag(bbTag: ArticlePart.Tag?): Boolean {
        return bbTag?.let {
            !bbTagsProvider.allowedTags().contains(it.bbTag)
        } ?: false
    }

    fun isForbiddenTag(bbTag: ArticlePart.Tag?): Boolean {
        return bbTag?.let {
            bbTagsProvider.forbiddenTags().contains(it.bbTag)
        } ?: false
    }

    /**
     * Treats a tag as not ignored when it is null, has no ignore-content param, or has any value
     * other than "true" in any letter case.
     */
    fun isNotIgnored(bbTag: ArticlePart.Tag?): Boolean =
        bbTag?.params?.get(RichTextAttribute.IGNORE_CONTENT_ATTR_NAME.value())?.lowercase() != "true"
}
