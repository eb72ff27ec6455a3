package richtext

/**
 * Receives the segments [TagParser] finds, one at a time and in text order: the text, the tag
 * it stands in (null for untagged text) and the tag's "=value" attribute without the '='.
 */
interface TextBuilder {
    fun appendHtmlTag(text: String, tag: String?, url: String?)

    fun addSegment(input: String, tag: String?, attributes: String?) = appendHtmlTag(input, tag, attributes)
}
