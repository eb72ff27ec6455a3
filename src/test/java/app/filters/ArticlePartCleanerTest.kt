/*
 * Checks ArticlePartCleaner with a client that allows paragraph and bold and forbids embedded. A
 * tag marked ignore-content is removed together with its text, and later tags move left by the
 * removed length.
 */
package app.filters

import bbtags.Client
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import richtext.LinkType

@RunWith(RobolectricTestRunner::class)
class ArticlePartCleanerTest {
    private val cleaner = ArticlePartCleaner(object : Client {
        override fun allowedTags() = listOf(LinkType.PARAGRAPH, LinkType.BOLD)
        override fun forbiddenTags() = listOf(LinkType.EMBEDDED)
    })

    /**
     * The ignore-content attribute is set to "TRUE" only when asked; other tags get an empty
     * attribute map.
     */
    private fun tag(type: LinkType, start: Int, end: Int, ignore: Boolean = false) =
        ArticlePart.Tag(type, start, end, if (ignore) mapOf("ignore-content" to "TRUE") else emptyMap())

    @Test
    fun ignoredTagsGoWithTheirContentAndLaterTagsShiftBack() {
        val part = ArticlePart(
            "abcdefghij",
            null,
            listOf(tag(LinkType.BOLD, 0, 3, ignore = true), tag(LinkType.ITALIC, 5, 7)),
        )
        val cleaned = cleaner.transform(part)
        assertEquals("defghij", cleaned.pureText)
        // The ignored BOLD span 0..3 removes "abc", three characters, so ITALIC 5..7 becomes 2..4;
        // ITALIC, in neither client list, is kept.
        assertEquals(listOf(tag(LinkType.ITALIC, 2, 4)), cleaned.tags)
    }
}
