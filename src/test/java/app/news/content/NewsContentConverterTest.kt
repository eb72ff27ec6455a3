/*
 * Feeds tagged article text through NewsContentConverter built on a TagTokenizer and checks which
 * component model each part becomes. Parts map by their root tag: a [highlight] part becomes a
 * highlight, a [p] part or untagged text becomes a paragraph, and a video part goes to the
 * optional VideoComponentMapper. With hasOpener, the first part becomes the perex. An optional
 * Transformer2 rewrites each part and drops the parts it rejects. The second and third constructor
 * arguments are null in every case here.
 */
package app.news.content

import app.filters.ArticlePart
import app.filters.Transformer2
import eu.ralravik.multiplatform.components.news.NewsHighlightComponentModel
import eu.ralravik.multiplatform.components.news.NewsParagraphComponentModel
import eu.ralravik.multiplatform.components.news.NewsPerexComponentModel
import articledetail.VideoComponentMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import richtext.TagTokenizer

@RunWith(RobolectricTestRunner::class)
class NewsContentConverterTest {
    /**
     * Parts in order: a paragraph, a highlight, a paragraph, a video with id "v1", and untagged
     * trailing text.
     */
    private val article = "[p]perex[/p][highlight]high[/highlight][p]para[/p][video id=\"v1\"]clip[/video]tail"

    private fun converter(filter: Transformer2? = null, video: VideoComponentMapper? = null) =
        NewsContentConverter(TagTokenizer(), null, null, filter, video)

    @Test
    fun theOpenerBecomesThePerexAndPartsMapByTheirRootTag() {
        // Any model works as the marker here, as long as it differs from every model the converter
        // builds itself.
        val video = NewsPerexComponentModel("video")
        val models = converter(video = object : VideoComponentMapper {
            // Returns the marker only for the part whose root tag has id v1, and null for every
            // other part.
            override fun map(dataModel: ArticlePart) = video.takeIf { dataModel.rootTag?.params?.get("id") == "v1" }
        }).mapNewsContent(article, hasOpener = true)

        assertEquals(NewsPerexComponentModel("perex"), models[0])
        assertEquals(listOf("high"), models.filterIsInstance<NewsHighlightComponentModel>().map { it.richText.pureText })
        // Untagged text falls back to a paragraph.
        assertEquals(listOf("para", "tail"), models.filterIsInstance<NewsParagraphComponentModel>().map { it.richText.pureText })
        // Index 3 shows that the video keeps its place between "para" and "tail".
        assertEquals(video, models[3])
    }

    @Test
    fun withoutAnOpenerOrAVideoMapperEveryPartStaysInTheBodyAndVideosAreDropped() {
        // Without an opener the first [p] stays a paragraph. Without a video mapper the video part
        // adds no model at all.
        val models = converter().mapNewsContent(article, hasOpener = false)
        // The cast fails if any model other than a paragraph or a highlight turns up.
        assertEquals(listOf("perex", "high", "para", "tail"), models.map {
            (it as? NewsParagraphComponentModel)?.richText?.pureText ?: (it as NewsHighlightComponentModel).richText.pureText
        })
    }

    @Test
    fun theFilterTransformsEveryPartAndDropsThoseItRejectsIncludingThePerex() {
        val noHighlights = object : Transformer2 {
            // transform upper-cases the text, and accepts compares against upper-case text, so the
            // perex and the highlight are dropped only if accepts sees the transformed part.
            override fun transform(articlePart: ArticlePart) = articlePart.copy(pureText = articlePart.pureText.uppercase())
            override fun accepts(articlePart: ArticlePart) = articlePart.pureText != "PEREX" && articlePart.pureText != "HIGH"
        }
        val models = converter(filter = noHighlights).mapNewsContent("[p]perex[/p][br][br][highlight]high[/highlight]b", true)
        // Only "B" is left: the perex and the highlight are rejected, and the two [br] tags add no
        // model of their own.
        assertEquals(listOf("B"), models.map { (it as NewsParagraphComponentModel).richText.pureText })
    }
}
