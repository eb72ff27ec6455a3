/*
 * Turns a bracket-tagged article string into a list of UI component models for a news detail. The
 * text has its line breaks collapsed and is tokenized into ArticlePart items, and each part then
 * goes through the optional content filter. When an opener is requested, the first part becomes a
 * perex model. Every remaining part is mapped by its root tag. Video, image and embedded parts
 * depend on nullable mappers, and when a mapper is null or returns null that part is dropped.
 */
package app.news.content

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.news.NewsHighlightComponentModel
import eu.ralravik.multiplatform.components.news.NewsParagraphComponentModel
import eu.ralravik.multiplatform.components.news.NewsPerexComponentModel
import embed2.ComponentFactory
import articledetail.ComponentMapper
import articledetail.VideoComponentMapper
import extensions.filterWith
import extensions.mapWith
import extensions.takeIfWith
import app.filters.ArticlePart
import app.filters.Transformer2
import richtext.Tokenizer
import richtext.LinkType

class NewsContentConverter(
    val bbTextParser: Tokenizer,
    val embeddedMapper: ComponentFactory<ArticlePart, UIComponentModel?>?,
    val infographicMapper: ComponentMapper?,
    val contentFilter: Transformer2?,
    val videoMapper: VideoComponentMapper?
) {
    /**
     * The perex, when there is one, always comes before the body models.
     */
    fun mapNewsContent(text: String, hasOpener: Boolean): List<UIComponentModel> {
        val parsed = bbTextParser
            .tokenize(normalizeLineBreaks(text))
            .mapWith(contentFilter) { transform(it) }
            .toMutableList()

        // With an opener, the first part is taken out and shown as the perex.
        val perexModel = createPerexModel(parsed.takeIf { hasOpener }?.removeFirstOrNull())
        // With hasOpener false the list is left whole and the perex is null. An empty token list
        // also gives a null perex, because removeFirstOrNull returns null.
        return listOfNotNull(perexModel) + toComponentModels(parsed.toList())
    }

    /**
     * Replaces double line breaks with a single one.
     */
    fun normalizeLineBreaks(it: String) = it.replace("[br][br]", "[br]")

    /**
     * Only the part's pureText reaches the perex, and a null part gives a null model.
     */
    fun createPerexModel(it: ArticlePart?) = it?.takeIfWith(contentFilter) { accepts(it) }
        ?.let { article -> NewsPerexComponentModel(article.pureText) }


    fun toComponentModels(newsContent: List<ArticlePart>): List<UIComponentModel> {
        return newsContent
            .filterWith(contentFilter) { accepts(it) }
            .mapNotNull {
                // A missing root tag falls into the else branch, so untagged parts become
                // paragraphs.
                when (it.rootTag?.bbTag) {
                    LinkType.HIGHLIGHT -> NewsHighlightComponentModel(it)
                    LinkType.PARAGRAPH -> NewsParagraphComponentModel(it)
                    // A null result here is removed by mapNotNull.
                    LinkType.VIDEO -> videoMapper?.map(it)
                    LinkType.IMAGE -> infographicMapper?.map(it)
                    LinkType.EMBEDDED -> embeddedMapper?.createComponent(it)
                    else -> NewsParagraphComponentModel(it)
                }
            }
    }
}
