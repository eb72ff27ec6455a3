/*
 * Checks bracket-tag text handling. TagTokenizer splits markup into ArticlePart entries: tags are
 * removed from pureText, and each tag's start and end index that clean text. Block tags and [br]
 * start new parts, and a tag spanning a whole part becomes its rootTag. LinkType lookups are
 * checked too, as is TagParser, which passes text segments with their tag and url to a
 * TextBuilder.
 */
package richtext

import app.filters.ArticlePart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RichTextTest {
    private val tokenizer = TagTokenizer()

    /**
     * Builds an expected Tag, with no params unless given.
     */
    private fun tag(type: LinkType, start: Int, end: Int, params: Map<String, String> = emptyMap()) =
        ArticlePart.Tag(type, start, end, params)

    @Test
    fun inlineTagsIndexTheCleanTextAndTheSpanningTagBecomesTheRoot() {
        val part = tokenizer.tokenize("[p]Hello [b]world[/b][/p]").single()
        assertEquals("Hello world", part.pureText)
        // "Hello world" has 11 characters: [p] covers 0 to 11 and so becomes the root, and [b]
        // covers "world" from 6 to 11, with the end exclusive.
        assertEquals(tag(LinkType.PARAGRAPH, 0, 11), part.rootTag)
        assertEquals(listOf(tag(LinkType.BOLD, 6, 11)), part.tags)
    }

    @Test
    fun quotedAttributesAndEqualsValuesBecomeParams() {
        val link = tokenizer.tokenize("[p]a [a href=\"http://x\" target=\"y\"]link[/a] b[/p]").single()
        // The clean text is "a link b", so the link spans 2 to 6; quoted attribute values lose
        // their quotes in params.
        assertEquals(listOf(tag(LinkType.WEB_LINK, 2, 6, mapOf("href" to "http://x", "target" to "y"))), link.tags)
        val bold = tokenizer.tokenize("[urlb=http://u]click[/urlb]").single()
        // In the name=value form the param is keyed by the tag name itself, here "urlb".
        assertEquals(tag(LinkType.WEB_LINK_BOLD, 0, 5, mapOf("urlb" to "http://u")), bold.rootTag)
    }

    @Test
    fun blockTagsAndBreaksSplitTheTextIntoParts() {
        // [br] splits the paragraph into two parts that both keep PARAGRAPH as root, and the
        // highlight block makes a third part.
        val parts = tokenizer.tokenize("[p]one[br]two[/p][highlight]three[/highlight]")
        assertEquals(listOf("one", "two", "three"), parts.map { it.pureText })
        assertEquals(
            listOf(LinkType.PARAGRAPH, LinkType.PARAGRAPH, LinkType.HIGHLIGHT),
            parts.map { it.rootTag?.bbTag },
        )
    }

    @Test
    fun unknownTagsAreDroppedButTheirTextStays() {
        val part = tokenizer.tokenize("[p]x [zzz]y[/zzz][/p]").single()
        assertEquals("x y", part.pureText)
        assertEquals(emptyList<ArticlePart.Tag>(), part.tags)
        // Untagged text still yields one part, with a null rootTag.
        assertNull(tokenizer.tokenize("plain text").single().rootTag)
    }

    @Test
    fun linkTypesAreReadByTheirValueIgnoringCaseOfTagNames() {
        // fromValue matches the value string, parse ignores the case of "B", and fromString gives
        // null for "table".
        assertEquals(LinkType.LSLINK_PLAYER, LinkType.fromValue("lslink-player"))
        assertEquals(LinkType.BOLD, LinkType.parse("B"))
        assertNull(LinkType.fromString("table"))
        assertEquals("p", LinkType.PARAGRAPH.tagName())
    }

    @Test
    fun tagParserHandsOnSegmentsWithTheirTagAndValue() {
        val segments = mutableListOf<Triple<String, String?, String?>>()
        val builder = object : TextBuilder {
            override fun appendHtmlTag(text: String, tag: String?, url: String?) {
                segments += Triple(text, tag, url)
            }
        }
        // The factory returns the same builder every time, so segments arrive in order; [br] comes
        // through as an empty text tagged "br".
        TagParser.parseTags("a [url=http://x]x[/url] [i]it[br]al[/i] [u]open") { builder }
        assertEquals(
            listOf(
                Triple("a ", null, null),
                Triple("x", "url", "http://x"),
                Triple(" ", null, null),
                Triple("it", "i", null),
                Triple("", "br", null),
                Triple("al", "i", null),
                Triple(" ", null, null),
                // A tag that is never closed leaves its text untagged.
                Triple("open", null, null),
            ),
            segments,
        )
    }

    @Test
    fun strayClosingBracketsAreDroppedFromTheText() {
        // A ']' with no opening bracket is removed, so "2]1" reads "21".
        assertEquals("ab", tokenizer.tokenize("a]b").single().pureText)
        assertEquals("21", tokenizer.tokenize("[p]2]1[/p]").single().pureText)
    }

    @Test
    fun aBreakInsideALinkKeepsTheUrlOnBothSides() {
        val segments = mutableListOf<Triple<String, String?, String?>>()
        val builder = object : TextBuilder {
            override fun appendHtmlTag(text: String, tag: String?, url: String?) {
                segments += Triple(text, tag, url)
            }
        }
        // The url is handed on again after the break, so both halves stay linked.
        TagParser.parseTags("[url=http://x]a[br]b[/url]") { builder }
        assertEquals(
            listOf(Triple("a", "url", "http://x"), Triple("", "br", null), Triple("b", "url", "http://x")),
            segments,
        )
    }
}
