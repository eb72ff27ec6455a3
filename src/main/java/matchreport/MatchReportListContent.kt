/*
 * Supplies the match report's composable content. It caches a LazyListScope builder that declares
 * one lazy item per model and shows that builder in a LazyNestedScrollColumn. The builder closes
 * over the item list and all collaborators, and it is rebuilt only when one of them changes. Each
 * declared item is rendered by a MatchReportItemContent that wraps the same list and collaborators
 * and reads its model by index.
 */
package matchreport

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.analytics2.AnalyticsLogger
import app.pritedex.PriteDexManager
import app.social.SocialEmbedActions
import app.ui.compose.LazyNestedScrollColumn
import eu.ralravik.multiplatform.components.UIComponentModel
import news.articledetail.ArticleTextBuilder
import news2.ArticleClickTracker

internal class MatchReportListContent(
    private val items: List<UIComponentModel>,
    private val articleTextBuilder: ArticleTextBuilder,
    private val linkHandler: MatchReportLinkHandler,
    private val articleClickTracker: ArticleClickTracker,
    private val analyticsLogger: AnalyticsLogger,
    private val openSettings: () -> Unit,
    private val socialEmbedActions: SocialEmbedActions,
    private val priteDexManager: PriteDexManager,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // The whole content is skipped when the low two bits of int equal 2 and the composer is
        // skipping, which keeps the previously shown list.
        if (int and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    531933744,
                    int,
                    -1,
                    "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchReport.MatchReportViewStateConsumer.<anonymous>.<anonymous> (MatchReportViewStateConsumer.kt:68)",
                )
            }

            composer.startReplaceGroup(-1224400529)
            // Collaborators are compared by identity, except openSettings, which goes through
            // changed and so is compared by equality. Any difference produces a new content
            // lambda, so LazyNestedScrollColumn receives a different content instance.
            val invalid = composer.changedInstance(items) or
                composer.changedInstance(articleTextBuilder) or
                composer.changedInstance(linkHandler) or
                composer.changedInstance(articleClickTracker) or
                composer.changedInstance(analyticsLogger) or
                composer.changed(openSettings) or
                composer.changedInstance(socialEmbedActions) or
                composer.changedInstance(priteDexManager)
            var contentValue = composer.rememberedValue()
            // Composer.Empty marks the first composition, when no builder has been stored yet.
            if (invalid || contentValue === Composer.Empty) {
                contentValue = { scope: LazyListScope ->
                    scope.buildLazyContent(
                        items,
                        articleTextBuilder,
                        linkHandler,
                        articleClickTracker,
                        analyticsLogger,
                        openSettings,
                        socialEmbedActions,
                        priteDexManager,
                    )
                }
                composer.updateRememberedValue(contentValue)
            }
            @Suppress("UNCHECKED_CAST")
            val content = contentValue as (LazyListScope) -> Unit
            composer.endReplaceGroup()

            // Modifier and state are passed as null.
            LazyNestedScrollColumn(
                modifier = null,
                state = null,
                horizontal = false,
                content = content,
                composer = composer,
                changed = 0,
                mask1 = 7,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Runs when the remembered lambda is invoked with the list's LazyListScope. Its parameters
     * carry the same values as the class properties it shadows.
     */
    private fun LazyListScope.buildLazyContent(
        items: List<UIComponentModel>,
        articleTextBuilder: ArticleTextBuilder,
        linkHandler: MatchReportLinkHandler,
        articleClickTracker: ArticleClickTracker,
        analyticsLogger: AnalyticsLogger,
        openSettings: () -> Unit,
        socialEmbedActions: SocialEmbedActions,
        priteDexManager: PriteDexManager,
    ) {
        // this.items is LazyListScope's items function, not the items list. The count is
        // items.size, so every index reaching MatchReportItemContent lies within the list. Because
        // key is null, rows are identified by position, so a reordered list re-renders rows by
        // index.
        this.items(
            items.size,
            key = null,
            contentType = ListItemMapFunction(
                NullResultFunction,
                items
            ),
            itemContent = composableLambdaInstance(
                802480018,
                true,
                MatchReportItemContent(
                    items,
                    articleTextBuilder,
                    linkHandler,
                    articleClickTracker,
                    analyticsLogger,
                    openSettings,
                    socialEmbedActions,
                    priteDexManager
                )
            )
        )
    }
}
