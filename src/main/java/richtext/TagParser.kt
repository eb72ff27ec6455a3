/*
 * Splits text marked with bracket tags such as [b]x[/b] or [url=v]x[/url] into segments, each
 * passed to a builder made by the factory. One pass over the regex matches keeps at most one
 * active tag, so tags do not nest. Text between matches gathers in pendingText and is flushed as a
 * segment at each tag boundary. A [br] always becomes its own empty segment tagged "br". Tag names
 * are lowercased before comparing.
 */
package richtext

object TagParser {
    /**
     * Group 1 is the name with an optional leading slash. Group 2 is "=value", including the
     * equals sign, up to the first ']'.
     */
    private val TAG_REGEX = Regex("\\[(\\/?\\w+)(\\=[^\\]]+)?]")

    fun <T : TextBuilder> parseTags(input: String, taggedTextFactory: () -> T): T {
        val builder = taggedTextFactory()
        var lastIndex = 0
        var activeTag: String? = null
        var activeContent: String? = null
        var pendingText = ""

        // Process each tag found in the input
        TAG_REGEX.findAll(input).forEach { match ->
            val tagName = match.groups[1]?.value?.lowercase() ?: ""
            // The value keeps its leading '=', which substring(1) strips when it is passed as
            // attributes.
            val tagValue = match.groups[2]?.value
            val matchStart = match.range.first

            // Handle text between tags
            if (matchStart > lastIndex) {
                pendingText += input.substring(lastIndex, matchStart)
            }

            when {
                // Handle closing tags
                tagName.startsWith("/") -> {
                    val activeTagStart = tagName.substring(startIndex = 1)
                    // A closing tag that does not match the active one is ignored and its text
                    // stays pending: "[b]x[/i]y[/b]" yields one segment "xy" tagged b.
                    if (activeTagStart == activeTag) {
                        if (pendingText.isNotEmpty()) {
                            builder.addSegment(
                                input = pendingText,
                                tag = activeTag,
                                attributes = activeContent?.substring(startIndex = 1)
                            )
                        }
                        activeTag = null
                        activeContent = null
                        pendingText = ""
                    }
                }
                // Handle opening tags
                activeTag == null -> {
                    // Text before an opening tag is emitted untagged.
                    if (pendingText.isNotEmpty()) {
                        builder.addSegment(
                            input = pendingText,
                            tag = null,
                            attributes = null
                        )
                    }

                    if (tagName == "br") {
                        builder.addSegment(
                            input = "",
                            tag = "br",
                            attributes = null
                        )
                    } else {
                        activeTag = tagName
                        activeContent = tagValue
                    }
                    pendingText = ""
                }
                // Handle [br] tags nested inside an open tag
                tagName == "br" -> {
                    // A [br] inside an open tag splits its text into two segments with the same
                    // tag, and the tag stays open.
                    if (pendingText.isNotEmpty()) {
                        builder.addSegment(
                            input = pendingText,
                            tag = activeTag,
                            attributes = activeContent?.substring(startIndex = 1)
                        )
                    }
                    builder.addSegment(
                        input = "",
                        tag = "br",
                        attributes = null
                    )
                    pendingText = ""
                }
            }

            // Tag text never enters pendingText because lastIndex skips past the whole match, so
            // an opening tag met while another is active disappears with no effect.
            lastIndex = match.range.last + 1
        }

        // Add remaining text
        if (lastIndex < input.length || pendingText.isNotEmpty()) {
            builder.addSegment(
                input = pendingText + input.substring(lastIndex),
                tag = null,
                attributes = null
            )
        }

        return builder
    }
}
