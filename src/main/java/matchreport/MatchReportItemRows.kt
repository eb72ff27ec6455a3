package matchreport

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.filters.ArticlePart
import app.matchreport.MatchReportCover
import app.matchreport.MatchReportCtaBox
import app.news.ui.NewsHeadlineComponent
import app.news.ui.NewsParagraphComponent
import app.news.ui.NewsPerexComponent
import app.ui.headers.HeadersListSectionDefaultComponent
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.matchReport.MatchReportCTABoxComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.matchReport.MatchReportCoverComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.news.NewsHeadlineComponentModel
import eu.ralravik.multiplatform.components.news.NewsHighlightComponentModel
import eu.ralravik.multiplatform.components.news.NewsInfographicComponentModel
import eu.ralravik.multiplatform.components.news.NewsParagraphComponentModel
import eu.ralravik.multiplatform.components.news.NewsPerexComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import news.components.news.NewsHighlightComponent
import slot.ArticleSlot
import ui.theme.LsTheme

/**
 * One match report row by its model type, the first matching type winning; other types are drawn by
 * fallBackRenderer. A Kotlin copy of MatchReportItemRenderer (MatchReportItemRenderer.kt) on the built
 * composables: its YouTube embed (embed.EmbedsYouTubeComponent, still listed) is not drawn here, so an
 * EmbedsYouTubeComponentModel row goes to the fallback like any other type.
 */
@Composable
fun MatchReportItemRenderer(
    item: UIComponentModel,
    annotatedStringFactory: (ArticlePart, Any?) -> AnnotatedString,
    onCTABoxClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
    fallBackRenderer: @Composable () -> Unit,
    newsInfographicComponentFactory: ArticleSlot,
    socialEmbedRequestComponentFactory: ArticleSlot,
    videoLoadingComponentFactory: ArticleSlot,
) {
    val textColor = LsTheme.colors.primary.main
    when (item) {
        // The cover is edge to edge; the perex is padded on all sides, the CTA box on all but the top.
        is MatchReportCoverComponentModel ->
            MatchReportCover(model = item, modifier = Modifier.padding(bottom = LsTheme.spacings.medium))
        is NewsHeadlineComponentModel -> NewsHeadlineComponent(item)
        is NewsPerexComponentModel -> NewsPerexComponent(model = item, modifier = Modifier.padding(LsTheme.spacings.medium))
        is DividersSeparatorComponentModel -> DividersSeparatorComponent(item)
        is NewsHighlightComponentModel ->
            NewsHighlightComponent(model = item, linkNavigation = onLinkClicked, annotatedStringFactory = annotatedStringFactory)
        is NewsParagraphComponentModel ->
            NewsParagraphComponent(model = item, linkNavigation = onLinkClicked, annotatedStringFactory = annotatedStringFactory)
        is MatchReportCTABoxComponentModel -> {
            // The box builds its texts in the theme's primary colour.
            val builder = remember(annotatedStringFactory, textColor) {
                { part: ArticlePart -> annotatedStringFactory(part, textColor) }
            }
            MatchReportCtaBox(
                model = item,
                annotatedStringFactory = builder,
                onBoxClicked = onCTABoxClicked,
                modifier = Modifier.padding(
                    start = LsTheme.spacings.medium,
                    bottom = LsTheme.spacings.medium,
                    end = LsTheme.spacings.medium,
                ),
            )
        }
        is HeadersListSectionDefaultComponentModel -> HeadersListSectionDefaultComponent(model = item)
        is NewsInfographicComponentModel -> newsInfographicComponentFactory.Content(item)
        is SocialEmbedRequestComponentModel -> socialEmbedRequestComponentFactory.Content(item)
        is VideoLoadingComponentModel -> videoLoadingComponentFactory.Content(item)
        else -> fallBackRenderer()
    }
}
