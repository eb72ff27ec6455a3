/*
 * Converts bracket markup into a list of ArticlePart, each holding the clean text (with tags and
 * newlines removed) plus tag ranges given as offsets into that text. One pass over the characters
 * pushes a tag builder and its source index at each '['. The following ']' parses the name and
 * attributes, while "[/" closes the innermost open tag. Block tags cut the output into separate
 * parts. When a part is emitted, a tag covering its whole text becomes its rootTag. normalizeTags
 * runs first so break tags take the self-closing path.
 */
package richtext

import app.filters.ArticlePart

class TagTokenizer : Tokenizer {

    companion object;

    override fun tokenize(input: String): List<ArticlePart> = with(normalizeTags(input)) {
            val partsList = mutableListOf<ArticlePart>()
            var partBuilder = ArticlePart.ArticlePartBuilder()

            val tagStack = ArrayDeque<ArticlePart.Tag.BbTagBuilder>()
            val indexStack = ArrayDeque<Int>()

            var lastChar: Char? = null
            // Stays false between '[' and ']' so tag text is not copied into cleanText.
            var skipChar = true
            // Set once "[/" is seen, so the ']' ending a closing tag skips attribute parsing.
            var startedTagAtStart = false

            for ((i, c) in withIndex()) {
                when (c) {
                    '[' -> {
                        indexStack.addLast(i)
                        tagStack.addLast(
                            ArticlePart.Tag.BbTagBuilder().apply {
                                // The start is an offset into cleanText, not into the input.
                                start = partBuilder.cleanText.length
                            })
                        skipChar = false
                    }

                    ']' -> {
                        val isSelfClosing = lastChar == '/'
                        // The ']' of a "[/tag]" closing tag was already handled by closeTag
                        if ((!startedTagAtStart || isSelfClosing) && tagStack.isNotEmpty() && indexStack.isNotEmpty()) {
                            val currentTag = tagStack.last()
                    // Only the source index is popped here. The builder stays on tagStack until
                    // the tag is finished or closed.
                    val tagStart = indexStack.removeAt(indexStack.lastIndex)
                            // For "[br/]", ']' is at 4 and '[' is at 0, so adjustedIdx is 3 and
                            // the parsed content is "br".
                            val adjustedIdx = if (isSelfClosing) i - 1 else i
                            parseAttributes(substring(tagStart + 1, adjustedIdx), currentTag)
                val blockTag = isBlockTag(currentTag.bbTag)
                            if (blockTag) {
                                // Opening a block tag first flushes the text gathered so far into
                                // its own part.
                                closeBlock(
                    tagStack = tagStack,
                    partBuilder = partBuilder,
                    partsList = partsList,
                    currentTag = currentTag
                )
                            }
                if (isSelfClosing) {
                                finishTag(
                        currentTag = currentTag,
                        partBuilder = partBuilder,
                        tagStack = tagStack,
                        blockTag = blockTag,
                        partsList = partsList
                    )
                }
                        }
                        startedTagAtStart = false
                skipChar = true
                        // Skips both appending and the lastChar update for ']'.
                        continue
                    }
            }
                // Newlines never reach cleanText.
                if (skipChar && c != '\n') {
                    partBuilder.cleanText.append(c)
                }
                if (isClosingStart(c, lastChar)) {
                closeTag(tagStack, partBuilder, partsList)
                    startedTagAtStart = true
                }
                lastChar = c
            }

            // Flushes trailing text or tags that no block tag emitted.
            if (partBuilder.cleanText.isNotEmpty() || partBuilder.tags.isNotEmpty()) {
                emitSegment(partsList, partBuilder)
        }

        tagStack.clear()
        indexStack.clear()

            partsList
        }

    private fun emitSegment(
        partsList: MutableList<ArticlePart>,
        partBuilder: ArticlePart.ArticlePartBuilder
    ) {
        // Builds the part unconditionally, unlike closeBlock, which skips empty parts.
        closeTrailingTag(partBuilder)
            partsList += partBuilder.build()
        }

    private fun ArrayDeque<ArticlePart.Tag.BbTagBuilder>.resetOpenTags() {
        // Remaining open tags restart at offset 0.
        if (isNotEmpty()) forEach { tag -> tag.start = 0 }
    }

    private fun ArrayDeque<ArticlePart.Tag.BbTagBuilder>.flushOpenTags(partBuilder: ArticlePart.ArticlePartBuilder) {
            // Capture and close all still-open tags into partBuilder.tags
        forEachIndexed { index, tag ->
                // keep last open tag open; close others
            if (index == size - 1) return@forEachIndexed
                // These tags stay on the stack after being built here.
                tag.end = partBuilder.cleanText.length
                tag.build()?.let { partBuilder.tags += it }
            }
        }

    private fun closeTrailingTag(partBuilder: ArticlePart.ArticlePartBuilder) {
            // Check for a root tag spanning the entire text
            val rootTag =
                partBuilder.tags.lastOrNull {
                    // For cleanText "Hello" with a tag spanning 0 to 5, that tag moves from tags
                    // to rootTag.
                    it.start == 0 && it.end == partBuilder.cleanText.length
                }
            rootTag?.let {
                partBuilder.rootTag = it
                partBuilder.tags.remove(it)
            }
        }

    private fun closeBlock(
        tagStack: ArrayDeque<ArticlePart.Tag.BbTagBuilder>,
        partBuilder: ArticlePart.ArticlePartBuilder,
        partsList: MutableList<ArticlePart>,
        currentTag: ArticlePart.Tag.BbTagBuilder
    ) {
        tagStack.flushOpenTags(partBuilder)

        // Close root tag if it spans entire cleanText
        closeTrailingTag(partBuilder)

        // Build the ArticlePart from the builder
        val builtPart = partBuilder.build()
        if (builtPart.pureText.isNotEmpty() || builtPart.tags.isNotEmpty()) {
            partsList += builtPart
        }
        // The block tag just opened starts at 0.
        currentTag.start = 0
    }

    private fun finishTag(
        currentTag: ArticlePart.Tag.BbTagBuilder,
        partBuilder: ArticlePart.ArticlePartBuilder,
        tagStack: ArrayDeque<ArticlePart.Tag.BbTagBuilder>,
        blockTag: Boolean,
        partsList: MutableList<ArticlePart>
    ) {
        currentTag.start = 0
        currentTag.end = partBuilder.cleanText.length
        val finishedTag = tagStack.removeLast()
        // Break tags are never recorded as tags. Since the emit sits inside this check, a break
        // only relies on the closeBlock already run.
        if (finishedTag.bbTag != LinkType.BREAK) {
            finishedTag.build()?.let { partBuilder.tags += it }
        if (blockTag) emitSegment(partsList, partBuilder)
    }
        if (blockTag) {
            tagStack.resetOpenTags()
        }
    }

    private fun closeTag(
        tagStack: ArrayDeque<ArticlePart.Tag.BbTagBuilder>,
        partBuilder: ArticlePart.ArticlePartBuilder,
        partsList: MutableList<ArticlePart>
    ) {
        // Drops the builder pushed for this closing tag's '['. After that, parent and closedChild
        // name the same innermost open tag, which gets its end and is built into the part.
        tagStack.removeAt(tagStack.lastIndex)
        if (tagStack.isNotEmpty()) {
                val parent = tagStack.last()
            parent.end = partBuilder.cleanText.length
            val closedChild = tagStack.removeAt(tagStack.lastIndex)
            closedChild.build()?.let { partBuilder.tags += it }
            if (isBlockTag(parent.bbTag)) {
                emitSegment(partsList, partBuilder)
            }
        }
    }

    /**
     * A null tag counts as inline.
     */
    private fun isBlockTag(tag: LinkType?) = when (tag) {
        LinkType.PARAGRAPH, LinkType.HIGHLIGHT, LinkType.BREAK,
        LinkType.VIDEO, LinkType.IMAGE, LinkType.EMBEDDED,
        -> true

        else -> false
    }

    private fun isClosingStart(current: Char, previous: Char?) = current == '/' && previous == '['

    /**
     * Rewrites the bare break tag into its self-closing form.
     */
    private fun normalizeTags(input: String): String {
        return input.replace(
            "[${LinkType.BREAK.tagName()}]",
            "[${LinkType.BREAK.tagName()}/]"
        )
    }

    /**
     * The name ends at the first space, or else at the first '='. For `url href="a" title="b"` the
     * params are href=a and title=b. For "url=x" the whole content is parsed, so param url gets x.
     */
    private fun parseAttributes(content: String, tag: ArticlePart.Tag.BbTagBuilder) {
        val spaceIdx = content.indexOf(' ')
        val eqIdx = content.indexOf('=')

        val startAttrs = when {
            spaceIdx != -1 -> {
                tag.bbTag = LinkType.parse(content.substring(0, spaceIdx))
                spaceIdx + 1
            }

            eqIdx != -1 -> {
                tag.bbTag = LinkType.parse(content.substring(0, eqIdx))
                0
            }

            else -> {
                // No attributes to read.
                tag.bbTag = LinkType.parse(content); return
            }
        }

        content.substring(startAttrs, content.length).split("\" ").forEach { pair ->
            pair.indexOf('=').takeIf { it != -1 }?.let { i ->
                tag.params[pair.substring(0, i)] = pair.substring(i + 1, pair.length)
                    .removePrefix("\"").removeSuffix("\"")
            }
        }
    }
}
