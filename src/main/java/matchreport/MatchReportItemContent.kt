/*
 * Renders one row of the match report's lazy list. For a given index it takes the model from the
 * shared item list and passes it to MatchReportItemRenderer, together with callbacks and
 * composable slots for news articles, infographics, social embeds and video loading. The callback
 * objects built from articleTextBuilder and linkHandler are cached in the composition and rebuilt
 * only when those instances change. The slot lambdas are remembered under fixed keys. When the
 * body is not executed, the previous output is kept.
 */
package matchreport

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.analytics2.AnalyticsLogger
import app.pritedex.PriteDexManager
import app.social.SocialEmbedActions
import app.ui.compose.ComposableItemsLambda
import eu.ralravik.multiplatform.components.UIComponentModel
import news.articledetail.ArticleTextBuilder
import news2.ArticleClickTracker

/**
 * MatchReportListContent creates one instance per list build and declares exactly items.size lazy
 * items, so each index it passes here is below items.size.
 */
internal class MatchReportItemContent(
    private val items: List<UIComponentModel>,
    private val articleTextBuilder: ArticleTextBuilder,
    private val linkHandler: MatchReportLinkHandler,
    private val articleClickTracker: ArticleClickTracker,
    private val analyticsLogger: AnalyticsLogger,
    private val openSettings: () -> Unit,
    private val socialEmbedActions: SocialEmbedActions,
    private val priteDexManager: PriteDexManager,
) : ComposableItemsLambda {
    override fun LazyItemScope.invoke(index: Int, composer: Composer, itemStateChangedMask: Int) {
        var dirty = itemStateChangedMask
        // Where the caller left a field's bits unset, the composer is asked whether it changed:
        // for the scope, 4 means changed and 2 means the same; for the index, 32 means changed and
        // 16 means the same.
        if (itemStateChangedMask and 6 == 0) {
            dirty = itemStateChangedMask or (if (composer.changed(this)) 4 else 2)
        }
        if (itemStateChangedMask and 48 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        // The body runs unless dirty, masked with 147, is exactly 146. Even when scope and index
        // both report unchanged (2 and 16), the outcome also depends on bits the caller passed in
        // itemStateChangedMask.
        if (composer.shouldExecute(dirty and 147 != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                // This trace key is the same key MatchReportListContent uses when it wraps this
                // object with composableLambdaInstance.
                traceEventStart(
                    802480018,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)",
                )
            }
            val item = items[index]
            // The remembered values below are looked up by position inside this group, so the
            // three blocks must keep their order. Reordering them would hand one block another
            // block's value, and its cast would fail.
            composer.startReplaceGroup(709932473)

            // The cached text function is reused unless articleTextBuilder is a different
            // instance, or nothing has been stored yet (Composer.Empty on the first composition).
            composer.startReplaceGroup(5004770)
            val articleTextBuilderChanged = composer.changedInstance(articleTextBuilder)
            var articlePartTextValue = composer.rememberedValue()
            if (articleTextBuilderChanged || articlePartTextValue === Composer.Empty) {
                articlePartTextValue = ArticlePartAnnotatedStringFunction(articleTextBuilder)
                composer.updateRememberedValue(articlePartTextValue)
            }
            val articlePartText = articlePartTextValue as ArticlePartAnnotatedStringFunction
            composer.endReplaceGroup()

            composer.startReplaceGroup(5004770)
            // Keyed on linkHandler, like the next block, so both callbacks are rebuilt together
            // when the handler instance is replaced.
            val settingsHandlerChanged = composer.changedInstance(linkHandler)
            var openSettingsValue = composer.rememberedValue()
            if (settingsHandlerChanged || openSettingsValue === Composer.Empty) {
                openSettingsValue = OpenNotificationSettingsFunction(linkHandler)
                composer.updateRememberedValue(openSettingsValue)
            }
            val onOpenNotificationSettings = openSettingsValue as OpenNotificationSettingsFunction
            composer.endReplaceGroup()

            composer.startReplaceGroup(5004770)
            val linkHandlerChanged = composer.changedInstance(linkHandler)
            var openLinkValue = composer.rememberedValue()
            if (linkHandlerChanged || openLinkValue === Composer.Empty) {
                openLinkValue = OpenLinkFunction(linkHandler)
                composer.updateRememberedValue(openLinkValue)
            }
            val onOpenLink = openLinkValue as OpenLinkFunction
            composer.endReplaceGroup()

            // Each slot lambda is remembered under its own fixed key, so the same instance is
            // reused across recompositions while its captured item and collaborators are updated.
            MatchReportItemRenderer.renderItemContent(
                model = item,
                articlePartText = articlePartText,
                onOpenNotificationSettings = onOpenNotificationSettings,
                onOpenLink = onOpenLink,
                newsArticleContent = rememberComposableLambda(
                    -870139477,
                    true,
                    NewsArticleContentLambda(item, articleClickTracker),
                    composer,
                    54,
                ),
                newsInfographic = rememberComposableLambda(
                    -662914169,
                    true,
                    NewsInfographicLambda(analyticsLogger),
                    composer,
                    54,
                ),
                socialEmbedContent = rememberComposableLambda(
                    -1829909416,
                    true,
                    SocialEmbedLambda(openSettings, socialEmbedActions),
                    composer,
                    54,
                ),
                videoLoading = rememberComposableLambda(
                    -215326155,
                    true,
                    VideoLoadingLambda(openSettings, priteDexManager),
                    composer,
                    54,
                ),
                composer = composer,
                changed = 14376960,
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing that matters changed, so the item keeps its previous output instead of being
            // rendered again.
            composer.skipToGroupEnd()
        }
    }
}
