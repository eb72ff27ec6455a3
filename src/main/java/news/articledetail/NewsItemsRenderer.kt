/*
 * Draws one row of a lazy article list by looking up the component model at the row's index and
 * choosing a composable by the model's runtime type. Click callbacks, the analytics logger and two
 * caller-supplied slots are handed down to the chosen composables. Video loading and social embed
 * models go to those slots, so the caller decides how they render. Models of any other type draw
 * nothing.
 */
package news.articledetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.analytics2.AnalyticsLogger
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.resources3.DimenIds
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.embeds.EmbedsYouTubeComponentModel
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.NewsCoverComponentModel
import eu.ralravik.multiplatform.components.news.NewsHeadlineComponentModel
import eu.ralravik.multiplatform.components.news.NewsHighlightComponentModel
import eu.ralravik.multiplatform.components.news.NewsInfographicComponentModel
import eu.ralravik.multiplatform.components.news.NewsMentionsComponentModel
import eu.ralravik.multiplatform.components.news.NewsParagraphComponentModel
import eu.ralravik.multiplatform.components.news.NewsPerexComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import app.news.ui.NewsHeadlineComponent
import app.news.ui.NewsParagraphComponent
import app.news.ui.NewsPerexComponent
import app.headers.HeadersListNewsDefaultComponent
import app.text.links.withTestTag
import news.components.news.NewsHighlightComponent
import news.components.news.NewsInfographicComponent
import news.components.news.newsMentionsComponent
import embed.YouTubeEmbedComponent
import article.drawArticle
import dividers.DividersSeparatorComponent

/**
 * items is read on every call, so each index passed in must be within its bounds; otherwise the
 * lookup throws IndexOutOfBoundsException. The same renderer instance serves every row, and the
 * list it holds does not change after construction.
 */
class NewsItemsRenderer(
    private val items: List<UIComponentModel>,
    private val onTextClick: (String) -> Unit,
    private val onRichTextLinkClick: (String, String) -> Unit,
    private val onMentionClick: (Int, String) -> Unit,
    private val onArticleClick: (String) -> Unit,
    private val analytics: AnalyticsLogger,
    private val videoSlot: @Composable (VideoLoadingComponentModel) -> Unit,
    private val socialEmbedSlot: @Composable (SocialEmbedRequestComponentModel) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        // The LazyItemScope receiver is not used; only the index selects what to draw.
        val componentModel = items[index]
        // The branches are checked from top to bottom and the first match wins. If one model type
        // extends another, the more specific branch must come first to be reached. The else branch
        // means an unknown or new model type produces an empty row rather than an error.
        when (componentModel) {
            is NewsCoverComponentModel -> previewHeaderImage(componentModel)
            is NewsParagraphComponentModel -> NewsParagraphComponent(
                model = componentModel,
                onTextClick = onTextClick,
                onRichTextLinkClick = onRichTextLinkClick,
            )

            is NewsHeadlineComponentModel -> NewsHeadlineComponent(model = componentModel)
            is NewsPerexComponentModel -> NewsPerexComponent(
                model = componentModel,
                modifier = Modifier
                    .padding(dimensionResource(id = DimenIds.contentPadding))
                    .withTestTag("PEREX_TAG"),
            )

            is NewsHighlightComponentModel -> NewsHighlightComponent(
                model = componentModel,
                onTextClick = onTextClick,
                onRichTextLinkClick = onRichTextLinkClick,
            )

            is NewsMentionsComponentModel -> newsMentionsComponent(
                model = componentModel,
                onMentionClick = onMentionClick,
            )

            is DividersSeparatorComponentModel -> DividersSeparatorComponent(model = componentModel)
            is NewsArticleMediumComponentModel -> drawArticle(
                model = componentModel,
                onClick = remember(onArticleClick, componentModel) {
                    // The click object is remembered with onArticleClick and componentModel as
                    // keys. The same instance is reused across recompositions of this row, and a
                    // new one is built when either the callback or the model changes.
                    NewsArticleMediumClick(onArticleClick, componentModel)
                },
            )

            is HeadersListNewsDefaultComponentModel -> HeadersListNewsDefaultComponent(
                model = componentModel,
            )

            is NewsInfographicComponentModel -> NewsInfographicComponent(
                model = componentModel,
                analytics = analytics,
                modifier = Modifier.withTestTag("INFOGRAPHIC"),
            )

            is VideoLoadingComponentModel -> videoSlot(componentModel)
            is EmbedsYouTubeComponentModel -> YouTubeEmbedComponent(
                model = componentModel,
                modifier = Modifier.padding(
                    start = dimensionResource(id = DimenIds.contentPadding),
                    end = dimensionResource(id = DimenIds.contentPadding),
                    bottom = dimensionResource(id = DimenIds.contentPadding),
                ),
            )

            is SocialEmbedRequestComponentModel -> socialEmbedSlot(componentModel)
            else -> Unit
        }
    }
}
