/*
 * Turns a list index into the composable for the summary model at that index, and draws each row
 * of the event summary. EventDetailItemContent returns a lazy-item lambda that reads contentItems
 * at the index and passes the model to EventDetailItem. EventDetailItem checks the model's class
 * and picks one composable, tagging it for tests. Click behaviour comes from the parts of
 * EventSummaryComponents, wrapped in small handler objects. Each handler is remembered with the
 * part or model it wraps as its key, so recomposition reuses it until that key changes.
 */
package eventsummary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ads2.AdZoneType
import app.analytics2.AnalyticsLogger
import app.lineups.substitutions.MatchLineupsParticipantRowComponent
import app.dimen.MatchCurrentRoundWidget
import app.eventdetail3.StatsWidget
import app.footers.FootersLegendComponent
import app.gamble.matchOddsJallaNixComponent
import app.match.belrerel.BelreRelRowModel
import app.match.highlights.MatchTopHighlightComponent
import app.match.highlights.MatchTopHighlightVideoComponent
import app.model4.TabsItemComponentConfiguration
import app.navigation6.VideoViewStateConsumer
import app.netstate.NetworkStateManager
import app.pritedex.PriteDexManager
import app.renleren.RenleRenWidgetComponent
import app.social.SocialEmbedActions
import app.text.links.withTestTag
import app.ui.compose.zoneCollector
import app.ui.headers.HeadersListSectionDefaultComponent
import app.ui.matchinformation.MatchInformationRowComponent
import audio.MatchInformationRowBelreRelComponent
import components.ads.AdsEmbeddedComponent
import divider.DividerStyle
import dividers.DividersSeparatorComponent
import eu.ralravik.core.ui.adverts.AdvertZone
import eu.ralravik.core.ui.components.news.article.NewsArticleMediumComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsWidgetComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewEvneDexComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.match.MatchTopHighlightComponentModel
import eu.ralravik.multiplatform.components.match.MatchTopHighlightVideoComponentModel
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundWidgetComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantRowComponentModel
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationComponentModel
import eu.ralravik.multiplatform.components.match.odds.jallaNix.MatchOddsJallaNixComponentModel
import eu.ralravik.multiplatform.components.match.poll.RenleRenWidgetComponentModel
import eu.ralravik.multiplatform.components.match.streaming.MatchStreamingWidgetComponentModel
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import eu.ralravik.multiplatform.components.odds2.Odds2WidgetComponentModel
import eu.ralravik.multiplatform.components.summary.StatsWidgetComponentModel
import eu.ralravik.multiplatform.components.summary.results.MatchSummaryResultsComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.valvano.FpUiComponentWrapper
import match.streaming.ui.MatchStreamingWidgetComponent
import news.articledetail.ArticleTextBuilder as ArticleTextFactory
import odds.widget.OddsWidgetComponent
import odds2.ui.Odds2WidgetComponent
import ui.components.headers.HeadersTableViewComponent
import ui.components.headers.HeadersTableViewEvneDexComponent
import ui.components.match.MatchDataPlaceholderComponent
import ui.components.tabs.TabsSecondaryComponent
import ui.matchsummary.MatchSummaryResultsTableComponent
import ui.theme.LsTheme

/**
 * One row of the event summary list: the composable drawn for the model at the row's index, each
 * with its test tag and its click actions built from [components] (remembered per instance they
 * are built from). Kotlin copy of the decompiled class of the same name in EventDetailItemContent.kt
 * (which stays listed: it calls the row composables with a hand-passed composer); the list's builder
 * calls it as it called that class's constructor, and gets the lazy list's item content. Rows whose
 * composables are not built (incidents, match preview, H2H form; a results table widget's footer)
 * draw nothing here, as rows of any other type do; the article texts, analytics and social embeds
 * serve the match preview row.
 */
fun EventDetailItemContent(
    contentItems: List<UIComponentModel>,
    components: EventSummaryComponents,
    onBottomSheetTrigger: Function2<*, *, *>,
    articleTextBuilder: ArticleTextFactory,
    adZoneViews: Map<AdZoneType, AdvertZone>,
    networkStateProvider: () -> NetworkStateManager,
    videoId: String,
    priteDexManager: PriteDexManager,
    analytics: AnalyticsLogger,
    socialEmbedActions: SocialEmbedActions,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    EventDetailItem(contentItems[index], components, onBottomSheetTrigger, adZoneViews, networkStateProvider, videoId, priteDexManager)
}

/**
 * The when tests the model's class branch by branch, and only the first match draws. Most branches
 * draw one composable. The results, information and Odds2 branches build or combine several. A
 * model of no listed class reaches else and emits nothing, so the lazy item stays empty.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun EventDetailItem(
    item: UIComponentModel,
    components: EventSummaryComponents,
    onBottomSheetTrigger: Function2<*, *, *>,
    adZoneViews: Map<AdZoneType, AdvertZone>,
    networkStateProvider: () -> NetworkStateManager,
    videoId: String,
    priteDexManager: PriteDexManager,
) {
    when (item) {
        is HeadersListSectionDefaultComponentModel ->
            HeadersListSectionDefaultComponent(item, Modifier.withTestTag("HEADER"))
        is DividersSeparatorComponentModel ->
            DividersSeparatorComponent(item, Modifier.withTestTag("DIVIDER"))
        is MatchTopHighlightComponentModel -> {
            // Keyed on both the model and components, so a slot that gets a different highlight
            // model also gets a new click action instead of the old model's.
            val clickAction = remember(item, components) { HighlightClickAction(item, components) }
            MatchTopHighlightComponent(item, clickAction, Modifier.withTestTag("TOP_HIGHLIGHT"))
        }
        is MatchTopHighlightVideoComponentModel -> {
            // Not keyed on item: one content lambda serves every video highlight while the network
            // provider, video id and manager stay the same. The model reaches it only at call
            // time, through the consumer below.
            val content = remember(networkStateProvider, videoId, priteDexManager) {
                HighlightVideoContent(networkStateProvider, videoId, priteDexManager)
            }
            // The consumer casts the model it receives back to
            // MatchTopHighlightVideoComponentModel. That cast holds only as long as the component
            // hands back a model of that class.
            MatchTopHighlightVideoComponent(
                item,
                VideoViewStateConsumer { model, clicks, onError, errorContent ->
                    content(model as MatchTopHighlightVideoComponentModel, clicks, onError, errorContent)
                },
                Modifier.withTestTag("VIDEO_HIGHLIGHT"),
            )
        }
        is TabsSecondaryComponentModel -> TabsSecondaryComponent(
            item,
            onBottomSheetTrigger as (Int, TabsItemComponentConfiguration?) -> Unit,
            Modifier.withTestTag("TABS"),
        )
        is HeadersTableViewEvneDexComponentModel ->
            HeadersTableViewEvneDexComponent(item, Modifier.withTestTag("TABLE_HEADER"))
        is MatchSummaryResultsTableComponentModel ->
            MatchSummaryResultsTableComponent(item, Modifier.withTestTag("STANDALONE_TABLE"))
        is FootersLegendComponentModel -> FootersLegendComponent(item, Modifier.withTestTag("FOOTER"))
        is MatchDataPlaceholderComponentModel ->
            MatchDataPlaceholderComponent(item, Modifier.withTestTag("MATCH_DATA_PLACEHOLDER"))
        is MatchSummaryResultsComponentModel -> {
            // Header and separator are optional, but the table always draws. For example, a model
            // with a null header and a null separator draws just the TABLE_WIDGET table.
            item.header?.let { HeadersTableViewComponent(it, Modifier.withTestTag("TABLE_WIDGET_HEADER")) }
            MatchSummaryResultsTableComponent(item.content, Modifier.withTestTag("TABLE_WIDGET"))
            // fillMaxWidth comes before the test tag, so the tagged separator spans the row's full
            // width.
            item.separator?.let { DividersSeparatorComponent(it, Modifier.fillMaxWidth().withTestTag("TABLE_WIDGET_SEPARATOR")) }
        }
        is MatchCurrentRoundWidgetComponentModel -> MatchCurrentRoundWidget(item, Modifier.withTestTag("CURRENT_GAME"))
        is MatchInformationComponentModel -> {
            // The title draws even when rows is empty. Only the closing divider depends on there
            // being rows.
            HeadersListSectionDefaultComponent(item.title, Modifier.withTestTag("MATCH_INFORMATION_HEADER"))
            // One full-width row per row model, in list order. An empty list draws no rows.
            item.rows.forEach { rowModel ->
                MatchInformationRowComponent(rowModel, Modifier.fillMaxWidth(1.0f).withTestTag("MATCH_INFORMATION"))
            }
            // The closing divider only under drawn rows.
            if (item.rows.isNotEmpty()) {
                // The divider model is built here with a fixed style rather than taken from the
                // item.
                DividersSeparatorComponent(
                    DividersSeparatorComponentModel(DividerStyle.GAP_NO_PADDING_12_HEIGHT),
                    Modifier.withTestTag("MATCH_INFORMATION_DIVIDER"),
                )
            }
        }
        is MatchStreamingWidgetComponentModel -> {
            val commentsComponent = components.commentsComponent
            // Rebuilt only when components hands out a different commentsComponent instance. A new
            // item alone keeps the same handler.
            val streamingAction = remember(commentsComponent) { MatchStreamingActionHandler(commentsComponent) }
            MatchStreamingWidgetComponent(item, streamingAction)
        }
        is OddsWidgetComponentModel -> {
            val tabsComponent = components.tabsComponent
            // Both wrappers sit over the same tabsComponent. The forwarder goes in as the second
            // argument and the relay as the last.
            val configForwarder = remember(tabsComponent) { OddsConfigClickForwarder(tabsComponent) }
            val configRelay = remember(tabsComponent) { OddsConfigClickRelay(tabsComponent) }
            OddsWidgetComponent(item, configForwarder, Modifier.withTestTag("ODDS_WIDGET"), configRelay)
        }
        is Odds2WidgetComponentModel -> {
            val bettingOddsComponent = components.bettingOddsComponent
            // All five handlers wrap the same bettingOddsComponent and are rebuilt together when
            // it changes.
            val bettingTypeClick = remember(bettingOddsComponent) { BettingTypeClickHandler(bettingOddsComponent) }
            val oddsTypeClick = remember(bettingOddsComponent) { OddsTypeClickHandler(bettingOddsComponent) }
            val oddsClick = remember(bettingOddsComponent) { OddsClickHandler(bettingOddsComponent) }
            val oddsRelay = remember(bettingOddsComponent) { OddsClickRelay(bettingOddsComponent) }
            val showMoreClick = remember(bettingOddsComponent) { ShowMoreClickHandler(bettingOddsComponent) }
            // The third and fourth callbacks are wrapped so that a null value is dropped. A
            // non-null value goes on to oddsClick or oddsRelay.
            Odds2WidgetComponent(
                item,
                bettingTypeClick,
                oddsTypeClick,
                { it?.let(oddsClick) },
                { it?.let(oddsRelay) },
                showMoreClick,
            )
        }
        is MatchLineupsParticipantRowComponentModel -> {
            val bannerComponent = components.bannerComponent
            // Keyed on bannerComponent only, so every lineup row shares one navigator while that
            // instance lasts.
            val playerNavigator = remember(bannerComponent) { PlayerPageNavigator(bannerComponent) }
            // Horizontal padding comes from the theme's spacings and is applied before the test
            // tag, so the tagged area includes the padding.
            MatchLineupsParticipantRowComponent(
                item,
                playerNavigator,
                Modifier.padding(horizontal = LsTheme.spacings.horizontal).withTestTag("LINEUPS"),
            )
        }
        is StatsWidgetComponentModel -> {
            // Built from both components and the item, so it is keyed on both and a new stats
            // model gets a new action.
            val statsClick = remember(components, item) { StatsWidgetClickAction(components, item) }
            StatsWidget(item, statsClick, Modifier.withTestTag("TOP_STATS"))
        }
        is RenleRenWidgetComponentModel -> {
            val voteComponent = components.voteComponent
            // Keyed on voteComponent, so votes from any poll row go through one handler until that
            // instance changes.
            val voteHandler = remember(voteComponent) { RenleRenVoteHandler(voteComponent) }
            RenleRenWidgetComponent(item, voteHandler, Modifier.withTestTag("MATCH_POLL"))
        }
        is NewsArticleMediumComponentModel -> {
            // Keyed on components and item, because the action captures this particular article's
            // model.
            val articleClick = remember(components, item) { NewsArticleClickAction(components, item) }
            // The article component gets the action remembered above for its click.
            NewsArticleMediumComponent(item, articleClick, Modifier.withTestTag("NEWS"))
        }
        is AdsEmbeddedComponentModel -> AdsEmbeddedComponent(
            item,
            Modifier.padding(bottom = LsTheme.spacings.bottom).withTestTag("ADS"),
            false,
            (adZoneViews as MutableMap<AdZoneType, AdvertZone>).zoneCollector(item.zoneType),
        )
        is MatchOddsJallaNixComponentModel -> {
            val sponsorComponent = components.sponsorComponent
            // Keyed on sponsorComponent, so the notice's link handling is rebuilt only when that
            // instance changes.
            val gamblingNavigator = remember(sponsorComponent) { GamblingUrlNavigator(sponsorComponent) }
            // The item and the gambling navigator go to the responsible gambling notice, tagged
            // GAMBLE_RESPONSIBLY.
            matchOddsJallaNixComponent(item, gamblingNavigator, Modifier.withTestTag("GAMBLE_RESPONSIBLY"))
        }
        is FpUiComponentWrapper<*> -> {
            // The audio commentary row; a wrapper around any other component draws nothing.
            val fpComponent = item.fpComponent
            // Reading fpComponent into a local val lets this is-check smart-cast it for the call
            // below.
            if (fpComponent is BelreRelRowModel) {
                // The action is keyed on and built from the wrapper item, not the unwrapped row
                // model.
                val audioAction = remember(components, item) { BelreRelAction(components, item) }
                // The composable draws the unwrapped BelreRelRowModel, and the audio action above
                // handles its row action click.
                MatchInformationRowBelreRelComponent(fpComponent, onRowActionClick = audioAction)
            }
        }
        else -> Unit
    }
}
