package matchreport

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.analytics2.AnalyticsLogger
import app.netstate.NetworkStateManager
import app.pritedex.PriteDexManager
import app.social.SocialEmbedActions
import app.ui.compose.LazyNestedScrollColumn
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import eu.ralravik.multiplatform.components.news.NewsInfographicComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import news.articledetail.ArticleTextBuilder
import news2.ArticleClickTracker
import slot.ArticleSlot

/**
 * The match report list: one lazy row per component, each drawn by MatchReportItemRenderer. A Kotlin
 * copy of the decompiled MatchReportListContent and MatchReportItemContent classes, which pass the
 * Composer by hand; it gives the same content lambda the consumer hands to the theme.
 */
internal fun MatchReportListContent(
    itemsDynamicState: List<UIComponentModel>,
    annotatedStringFactory: ArticleTextBuilder,
    matchReportsActions: MatchReportLinkHandler,
    articleClickTracker: ArticleClickTracker,
    analytics: AnalyticsLogger,
    networkStateManagerFactory: () -> NetworkStateManager,
    socialEmbedActions: SocialEmbedActions,
    priteDexManager: PriteDexManager,
): @Composable () -> Unit = {
    LazyNestedScrollColumn {
        // No stable key: rows are identified by position, with no content type.
        items(
            itemsDynamicState.size,
            contentType = ListItemMapFunction(NullResultFunction, itemsDynamicState),
        ) { index ->
            MatchReportItem(
                itemsDynamicState[index],
                annotatedStringFactory,
                matchReportsActions,
                articleClickTracker,
                analytics,
                networkStateManagerFactory,
                socialEmbedActions,
                priteDexManager,
            )
        }
    }
}

/**
 * One row: the texts are built by the article text builder (a paragraph hands its link colour over as
 * an ARGB int), links and the CTA box go to the link handler, news list items to the click tracker.
 */
@Composable
private fun MatchReportItem(
    item: UIComponentModel,
    articleTextBuilder: ArticleTextBuilder,
    linkHandler: MatchReportLinkHandler,
    articleClickTracker: ArticleClickTracker,
    analytics: AnalyticsLogger,
    networkStateManagerFactory: () -> NetworkStateManager,
    socialEmbedActions: SocialEmbedActions,
    priteDexManager: PriteDexManager,
) {
    val articlePartText = remember(articleTextBuilder) { ArticlePartAnnotatedStringFunction(articleTextBuilder) }
    val onOpenNotificationSettings = remember(linkHandler) { OpenNotificationSettingsFunction(linkHandler) }
    val onOpenLink = remember(linkHandler) { OpenLinkFunction(linkHandler) }
    MatchReportItemRenderer(
        item = item,
        annotatedStringFactory = { part, color -> articlePartText(part, color as? Color ?: Color(color as Int)) },
        onCTABoxClicked = onOpenNotificationSettings,
        onLinkClicked = onOpenLink,
        fallBackRenderer = { NewsArticleContentLambda(item, articleClickTracker)() },
        newsInfographicComponentFactory = ArticleSlot { NewsInfographicLambda(analytics)(it as NewsInfographicComponentModel) },
        socialEmbedRequestComponentFactory = ArticleSlot {
            SocialEmbedLambda(networkStateManagerFactory, socialEmbedActions)(it as SocialEmbedRequestComponentModel)
        },
        videoLoadingComponentFactory = ArticleSlot {
            VideoLoadingLambda(networkStateManagerFactory, priteDexManager)(it as VideoLoadingComponentModel)
        },
    )
}
