/*
 * Picks the composable for one match report component by testing the model's type and passes the
 * link, CTA and text-building callbacks to the branches that need them. Cover, headline, perex,
 * divider, highlight, paragraph, CTA box, section header and YouTube models are drawn here,
 * several with theme padding. Infographic, social-embed-request and video-loading models go to the
 * ArticleSlot passed in for each. Any other model type is drawn by the fallback.
 */
package matchreport

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.filters.ArticlePart
import component.ArticleSlot
import dividers.DividersSeparatorComponent
import embed.YouTubeEmbedComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.embeds.EmbedsYouTubeComponentModel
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
import header.HeadersListSectionDefaultComponent
import news.components.news.NewsHighlightComponent
import news.NewsHeadlineComponent
import news.NewsParagraphComponent
import news.NewsPerexComponent
import ui.theme.LsTheme
import app.matchreport.MatchReportCover
import app.matchreport.MatchReportCtaBox

/**
 * Renders a single match report component according to its model type;
 * unknown types are drawn by [fallBackRenderer].
 */
@Composable
fun MatchReportItemRenderer(
    item: UIComponentModel,
    annotatedStringFactory: Function2<ArticlePart, Any?, AnnotatedString>,
    onCTABoxClicked: Function0<Unit>,
    onLinkClicked: Function1<String, Unit>,
    fallBackRenderer: @Composable (() -> Unit),
    newsInfographicComponentFactory: ArticleSlot,
    socialEmbedRequestComponentFactory: ArticleSlot,
    videoLoadingComponentFactory: ArticleSlot
) {
    // Read on every composition, even though only the CTA box branch uses it; it is also a key of
    // that branch's remember, so a theme color change rebuilds the builder.
    val textColor = LsTheme.colors.primary.primary

    // Branches are tested top to bottom and the first type that matches wins; a model matching
    // none reaches else.
    when {
        item is MatchReportCoverComponentModel -> {
            // Only bottom padding is added here, while the perex below is padded on every side.
            MatchReportCover(
                model = item,
                modifier = Modifier.padding(bottom = LsTheme.spacings.medium)
            )
        }
        item is NewsHeadlineComponentModel -> {
            NewsHeadlineComponent(item)
        }
        item is NewsPerexComponentModel -> {
            NewsPerexComponent(
                model = item,
                modifier = Modifier.padding(LsTheme.spacings.medium)
            )
        }
        item is DividersSeparatorComponentModel -> {
            DividersSeparatorComponent(item)
        }
        item is NewsHighlightComponentModel -> {
            // Highlight and paragraph take the two-argument factory as is, so they choose the
            // second argument themselves.
            NewsHighlightComponent(
                model = item,
                onLinkClicked = onLinkClicked,
                articleTextBuilder = annotatedStringFactory
            )
        }
        item is NewsParagraphComponentModel -> {
            NewsParagraphComponent(
                model = item,
                onLinkClicked = onLinkClicked,
                articleTextBuilder = annotatedStringFactory
            )
        }
        item is MatchReportCTABoxComponentModel -> {
            // Adapts the two-argument factory to the one-argument builder the CTA box takes by
            // fixing the second argument to textColor. Keying remember on both inputs keeps the
            // same lambda across recompositions and makes a new one only when the factory or the
            // color changes.
            val builder = remember(annotatedStringFactory, textColor) {
                { part: ArticlePart -> annotatedStringFactory(part, textColor) }
            }
            MatchReportCtaBox(
                model = item,
                articleTextBuilder = builder,
                onCtaBoxClick = onCTABoxClicked,
                modifier = Modifier.padding(
                    start = LsTheme.spacings.medium,
                    bottom = LsTheme.spacings.medium,
                    end = LsTheme.spacings.medium
                ),
            )
        }
        item is HeadersListSectionDefaultComponentModel -> {
            HeadersListSectionDefaultComponent(
                model = item
            )
        }
        item is EmbedsYouTubeComponentModel -> {
            // Start, end and bottom get medium spacing and the top gets none, the same as the CTA
            // box.
            YouTubeEmbedComponent(
                model = item,
                modifier = Modifier.padding(
                    start = LsTheme.spacings.medium,
                    bottom = LsTheme.spacings.medium,
                    end = LsTheme.spacings.medium
                ),
            )
        }
        item is NewsInfographicComponentModel -> {
            // The item is only handed to the slot the caller supplied. How it is drawn depends on
            // that slot.
            newsInfographicComponentFactory.Content(item)
        }
        item is SocialEmbedRequestComponentModel -> {
            socialEmbedRequestComponentFactory.Content(item)
        }
        item is VideoLoadingComponentModel -> {
            videoLoadingComponentFactory.Content(item)
        }
        else -> fallBackRenderer.invoke()
    }
}
