/*
 * Draws one row of a lazy list of event detail components. The object is itself the row-content
 * function, so the list calls invoke with the item scope, the row index, the composer and the
 * caller's change flags. invoke decides from those flags whether to draw or skip. When it draws,
 * it looks up the model at the index, matches its runtime type against a fixed set of component
 * models and calls the matching composable with a test-tag modifier. Most callbacks are handler
 * objects wrapping parts of eventSummaryComponents, cached in the composer and keyed on the
 * instances they wrap. Every branch opens and closes its own replaceable group inside one outer
 * group, and models of unknown types draw nothing.
 */
package eventsummary

import ads.AdsEmbeddedComponent
import adzones.adZoneCollector
import app.analytics2.AnalyticsLogger
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import news.articledetail.ArticleTextBuilder as ArticleTextProvider
import app.pritedex.PriteDexManager
import valvano.components.audio.BelreRelRenderer
import app.match.belrerel.BelreRelRowModel
import app.dimen.MatchCurrentRoundWidget
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.eventPreview.MatchSummaryPreviewComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsWidgetComponentModel
import eu.ralravik.multiplatform.components.valvano.FpUiComponentWrapper
import eu.ralravik.multiplatform.components.footers.FootersLegendComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewEvneDexComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.match.MatchTopHighlightComponentModel
import eu.ralravik.multiplatform.components.match.MatchTopHighlightVideoComponentModel
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundWidgetComponentModel
import eu.ralravik.multiplatform.components.match.h2h.MatchH2HFormComponentModel
import eu.ralravik.multiplatform.components.match.incident.MatchIncidentComponentModel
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
import footers.FootersLegendComponent
import gamble.matchOddsGambleResponsiblyComponent
import h2hform.H2HFormRenderer
import headers.HeadersSection
import app.match.highlights.MatchTopHighlightComponent
import app.match.highlights.MatchTopHighlightVideoComponent
import incidents.matchIncidentComponent
import kotlin.Unit
import app.lineups.substitutions.MatchLineupsParticipantRowComponent
import app.ui.matchinformation.MatchInformationRowComponent
import am.NewsArticleMediumComponents
import odds2.odds2WidgetComponent
import oddswidget.oddsWidgetComponent
import ui.components.match.MatchDataPlaceholderComponent
import poll.MatchPollWidgetComponent
import app.matchstatistics.MatchSummaryPreviewComponent
import resultsfooter.renderFooter
import divider.DividerStyle
import app.social.SocialEmbedActions
import app.eventdetail3.StatsWidget
import streaming.matchStreamingWidgetComponent
import summarytable.MatchSummaryResultsTable
import ui.components.headers.HeadersTableViewComponent
import ui.components.headers.HeadersTableViewEvneDexComponent
import ui.components.tabs.TabsSecondaryComponent
import app.text.links.withTestTag
import ui.theme.LsTheme

/**
 * Renders the event detail item content into a LazyColumn.
 */
class EventDetailItemContent(
    val items: List<UIComponentModel>,
    val eventSummaryComponents: EventSummaryComponents,
    val onTabSelected: (UIComponentModel, Int) -> Unit,
    val articleTextBuilder: ArticleTextProvider,
    val adZones: Map<AdZoneType, AdvertZoneHandler>,
    val onSummaryClick: () -> Unit,
    val eventId: String,
    val priteDexManager: PriteDexManager,
    val analyticsLogger: AnalyticsLogger,
    val socialEmbedActions: SocialEmbedActions
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * Called by the lazy list once per composed row. index must lie in 0 until items.size, because
     * the model is read with items[index]. parameter holds the caller's change bits for the
     * arguments. invoke first fills in whatever bits the caller left unknown, then either composes
     * the row or skips to the end of its group.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, parameter: Int) {
        // Change flags for the scope and index arguments
        var dirty = parameter
        // Both scope bits in mask 6 being clear means the caller did not say whether scope
        // changed, so the composer is asked instead. The result is 4 when scope is a different
        // value than last time and 2 when it is the same.
        if ((parameter and 6) == 0) {
            dirty = parameter or (if (composer.changed(scope)) 4 else 2)
        }
        // The same check for index uses the bits in mask 0x30: 32 when changed, 16 when unchanged.
        // For example, parameter 0 with an unchanged scope and a changed index gives dirty = 2 |
        // 32 = 34.
        if ((parameter and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // dirty and 0x93 equals 146 only when bits 2, 16 and 128 are set and bit 1 is clear. Take
        // parameter 128 with both arguments unchanged: dirty becomes 128 | 2 | 16 = 146, the first
        // argument is false, and the composer may skip. With dirty 34 the masked value is 2, so
        // the row is composed.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Tracing starts only while a trace is being recorded. It is closed by the
            // traceEventEnd after the outer group ends, and only on this composing path, so the
            // skip path never opens a trace section.
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // Throws IndexOutOfBoundsException if index is outside the list this object was built
            // with.
            val item = items[index]
            // This outer group holds the whole when. Each branch opens an inner group with its own
            // key, so a row whose model changes type swaps its content as a unit instead of
            // reusing slots laid out for another type.
            composer.startReplaceableGroup(-2070348432)
            // Branches are tried top to bottom by runtime type. A model that is an instance of two
            // listed types is drawn only by the earlier branch.
            when (item) {
                is HeadersListSectionDefaultComponentModel -> {
                    composer.startReplaceableGroup(-2070731996)
                    // The header, divider, table-header, standalone-table, footer, placeholder and
                    // current-round branches pass the model straight to its composable. They add
                    // only a test-tag modifier and no callbacks.
                    HeadersSection(
                        item,
                        Modifier.withTestTag("HEADER"),
                        composer,
                        0, 0
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is DividersSeparatorComponentModel -> {
                    composer.startReplaceableGroup(-2070425561)
                    DividersSeparatorComponent(
                        item,
                        Modifier.withTestTag("DIVIDER"),
                        composer,
                        0, 0
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is MatchTopHighlightComponentModel -> {
                    composer.startReplaceableGroup(-2070137819)
                    // The cache sits in its own group so its slot stays at a fixed position inside
                    // the branch. Both changedInstance checks compare by identity and are joined
                    // with a non-short-circuit or. Both therefore always run, and the click action
                    // is rebuilt when either the item or eventSummaryComponents is a new instance.
                    composer.startReplaceableGroup(-1633490746)
                    val clickAction = composer.cache(
                        composer.changedInstance(item) or composer.changedInstance(eventSummaryComponents)
                    ) {
                        // Only runs when the cache is invalid. Otherwise the HighlightClickAction
                        // stored on an earlier pass is returned unchanged.
                        HighlightClickAction(item, eventSummaryComponents)
                    }
                    composer.endReplaceableGroup()
                    MatchTopHighlightComponent(
                        item,
                        clickAction,
                        Modifier.withTestTag("TOP_HIGHLIGHT"),
                        composer,
                        0, 0
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is MatchTopHighlightVideoComponentModel -> {
                    composer.startReplaceableGroup(-2069353240)
                    // Wraps a HighlightVideoContent, built from onSummaryClick, eventId and
                    // priteDexManager, in a remembered composable lambda. A fresh content object
                    // is created on every pass, and the remembered lambda is updated with it
                    // rather than replaced.
                    val content = rememberComposableLambda(
                        1327733278, true, HighlightVideoContent(onSummaryClick, eventId, priteDexManager), composer, 54
                    )
                    // The remembered lambda becomes a composable slot of the video highlight
                    // component.
                    MatchTopHighlightVideoComponent(
                        item, content, Modifier.withTestTag("VIDEO_HIGHLIGHT"),
                        composer, 48, 0
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is TabsSecondaryComponentModel -> {
                    composer.startReplaceableGroup(-2067729677)
                    // onTabSelected is handed through as is, the constructor callback taking the
                    // model and an Int. No cache is needed because this object already holds the
                    // same function value across passes.
                    TabsSecondaryComponent(
                        item, onTabSelected, Modifier.withTestTag("TABS"),
                        composer, 48, 0
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is HeadersTableViewEvneDexComponentModel -> {
                    composer.startReplaceableGroup(-2067370883)
                    HeadersTableViewEvneDexComponent(item, Modifier.withTestTag("TABLE_HEADER"), composer, 0, 0)
                    composer.endReplaceableGroup()
                    Unit
                }
                is MatchSummaryResultsTableComponentModel -> {
                    composer.startReplaceableGroup(-2067080165)
                    MatchSummaryResultsTable(item, Modifier.withTestTag("STANDALONE_TABLE"), composer, 0, 0)
                    composer.endReplaceableGroup()
                    Unit
                }
                is FootersLegendComponentModel -> {
                    composer.startReplaceableGroup(-2066769204)
                    FootersLegendComponent(item, Modifier.withTestTag("FOOTER"), composer, 0, 0)
                    composer.endReplaceableGroup()
                    Unit
                }
                is MatchDataPlaceholderComponentModel -> {
                    composer.startReplaceableGroup(-2066496807)
                    MatchDataPlaceholderComponent(item, Modifier.withTestTag("MATCH_DATA_PLACEHOLDER"), composer, 0, 0)
                    composer.endReplaceableGroup()
                    Unit
                }
                is MatchIncidentComponentModel -> {
                    composer.startReplaceableGroup(-2066177507)
                    // Fetched on every composition of this branch. The cache below rebuilds
                    // PlayerClickHandler only when this call returns a different instance from the
                    // last pass.
                    val seasonComponent = eventSummaryComponents.getSeasonComponent()
                    composer.startReplaceableGroup(5004770)
                    val playerClick = composer.cache(composer.changedInstance(seasonComponent)) {
                        PlayerClickHandler(seasonComponent)
                    }
                    composer.endReplaceableGroup()
                    // fillMaxWidth is applied before the test tag, so the tagged node spans the
                    // full row width.
                    matchIncidentComponent(
                        item, playerClick,
                        Modifier.fillMaxWidth().withTestTag("INCIDENT"), composer, 0, 0
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is MatchSummaryResultsComponentModel -> {
                    composer.startReplaceableGroup(-2065671184)
                    // The optional header gets its own group. Whether it is present or absent
                    // therefore does not shift the slots of the table drawn after it.
                    composer.startReplaceableGroup(349007558)
                    item.header?.let {
                        HeadersTableViewComponent(it, Modifier.withTestTag("TABLE_WIDGET_HEADER"), composer, 0, 0)
                    }
                    composer.endReplaceableGroup()
                    // The table body is drawn unconditionally from item.content, even when header,
                    // separator and footer are all null.
                    MatchSummaryResultsTable(item.content, Modifier.withTestTag("TABLE_WIDGET"), composer, 0, 0)
                    composer.startReplaceableGroup(349025909)
                    // The optional separator is likewise isolated in its own group.
                    item.separator?.let {
                        DividersSeparatorComponent(it, Modifier.fillMaxWidth().withTestTag("TABLE_WIDGET_SEPARATOR"), composer, 0, 0)
                    }
                    composer.endReplaceableGroup()
                    // The footer is drawn through renderFooter only when item.footer is non-null.
                    item.footer?.let {
                        renderFooter(it, Modifier.fillMaxWidth().withTestTag("TABLE_WIDGET_FOOTER"), composer, 0, 0)
                    }
                    composer.endReplaceableGroup()
                    Unit
                }
                is MatchCurrentRoundWidgetComponentModel -> {
                    composer.startReplaceableGroup(-2064232164)
                    MatchCurrentRoundWidget(item, Modifier.withTestTag("CURRENT_GAME"), composer, 0, 0)
                    composer.endReplaceableGroup()
                    Unit
                }
                is MatchSummaryPreviewComponentModel -> {
                    composer.startReplaceableGroup(-2063901890)
                    composer.startReplaceableGroup(5004770)
                    // ArticleTextBuilder here is a different declaration from the imported
                    // builder, which is visible in this file only as ArticleTextProvider. The
                    // wrapper is rebuilt only when the articleTextBuilder field holds a new
                    // instance.
                    val articleText = composer.cache(composer.changedInstance(articleTextBuilder)) {
                        ArticleTextBuilder(articleTextBuilder)
                    }
                    composer.endReplaceableGroup()
                    // getHeaderComponent is called once for each handler. ExpandAction is rebuilt
                    // only when this call's result changes identity.
                    val headerComponent = eventSummaryComponents.getHeaderComponent()
                    composer.startReplaceableGroup(5004770)
                    val expandAction = composer.cache(composer.changedInstance(headerComponent)) {
                        ExpandAction(headerComponent)
                    }
                    composer.endReplaceableGroup()
                    // This second getHeaderComponent result keys a separate cache, so
                    // LinkClickHandler is rebuilt independently of ExpandAction.
                    val linkHeaderComponent = eventSummaryComponents.getHeaderComponent()
                    composer.startReplaceableGroup(5004770)
                    val linkClick = composer.cache(composer.changedInstance(linkHeaderComponent)) {
                        LinkClickHandler(linkHeaderComponent)
                    }
                    composer.endReplaceableGroup()
                    // Three composable slots are passed as remembered lambdas. The infographic
                    // uses analyticsLogger, the social embed uses onSummaryClick and
                    // socialEmbedActions, and the video loading content uses onSummaryClick and
                    // priteDexManager. The modifier fills the width and then wraps the content
                    // size.
                    MatchSummaryPreviewComponent(
                        item,
                        articleText,
                        expandAction,
                        linkClick,
                        rememberComposableLambda(
                            1481223309, true, NewsInfographicContent(analyticsLogger), composer, 54
                        ),
                        rememberComposableLambda(
                            -652337316, true, SocialEmbedContent(onSummaryClick, socialEmbedActions), composer, 54
                        ),
                        rememberComposableLambda(
                            1245020319, true, VideoLoadingContent(onSummaryClick, priteDexManager), composer, 54
                        ),
                        Modifier.fillMaxWidth().wrapContentSize().withTestTag("PREVIEW"),
                        composer, 1794048, 0
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is MatchInformationComponentModel -> {
                    composer.startReplaceableGroup(-2062208949)
                    // The title header is drawn even when there are no rows.
                    HeadersSection(item.title, Modifier.withTestTag("MATCH_INFORMATION_HEADER"), composer, 0, 0)
                    composer.startReplaceableGroup(349127552)
                    // The variable-length row loop sits inside one group, so a change in the
                    // number of rows stays contained within it.
                    item.rows.forEach { rowModel ->
                        MatchInformationRowComponent(
                            rowModel, Modifier.fillMaxWidth(1.0f).withTestTag("MATCH_INFORMATION"),
                            composer, 0, 0
                        )
                    }
                    composer.endReplaceableGroup()
                    // The divider depends on having at least one row. With three rows the output
                    // is header, three rows, divider; with zero rows it is the header alone.
                    if (!item.rows.isEmpty()) {
                        // A new separator model with the fixed GAP_NO_PADDING_12_HEIGHT style is
                        // built on each composition of this branch.
                        DividersSeparatorComponent(
                            DividersSeparatorComponentModel(DividerStyle.GAP_NO_PADDING_12_HEIGHT),
                            Modifier.withTestTag("MATCH_INFORMATION_DIVIDER"), composer, 6, 0
                        )
                    }
                    composer.endReplaceableGroup()
                    Unit
                }
                is MatchStreamingWidgetComponentModel -> {
                    composer.startReplaceableGroup(-2061044868)
                    // The streaming action wraps whatever getCommentsComponent returns and is
                    // rebuilt only when that instance changes.
                    val commentsComponent = eventSummaryComponents.getCommentsComponent()
                    composer.startReplaceableGroup(5004770)
                    val streamingAction = composer.cache(composer.changedInstance(commentsComponent)) {
                        MatchStreamingActionHandler(commentsComponent)
                    }
                    composer.endReplaceableGroup()
                    // null is passed in the modifier position, so this widget gets no test tag
                    // from here.
                    matchStreamingWidgetComponent(
                        item, streamingAction,
                        null, composer, 0, 4
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is OddsWidgetComponentModel -> {
                    composer.startReplaceableGroup(-2060731489)
                    // getTabsComponent is read twice, and each result keys its own cache. The
                    // forwarder and the relay therefore each follow their own call's identity.
                    val tabsComponent = eventSummaryComponents.getTabsComponent()
                    composer.startReplaceableGroup(5004770)
                    val configForwarder = composer.cache(composer.changedInstance(tabsComponent)) {
                        OddsConfigClickForwarder(tabsComponent)
                    }
                    composer.endReplaceableGroup()
                    val relayTabsComponent = eventSummaryComponents.getTabsComponent()
                    composer.startReplaceableGroup(5004770)
                    val configRelay = composer.cache(composer.changedInstance(relayTabsComponent)) {
                        OddsConfigClickRelay(relayTabsComponent)
                    }
                    composer.endReplaceableGroup()
                    // The modifier is built in a local variable and passed third, ahead of the
                    // relay handler.
                    val oddsModifier = Modifier.withTestTag("ODDS_WIDGET")
                    oddsWidgetComponent(
                        item, configForwarder,
                        oddsModifier,
                        configRelay,
                        composer, 0, 0
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is Odds2WidgetComponentModel -> {
                    composer.startReplaceableGroup(-2060259979)
                    // Five handlers are built from getBettingOddsComponent, each from a separate
                    // call and in its own cache group. The five groups must keep this order
                    // between passes, or each cache would read another handler's slot.
                    val bettingTypeComponent = eventSummaryComponents.getBettingOddsComponent()
                    composer.startReplaceableGroup(5004770)
                    val bettingTypeClick = composer.cache(composer.changedInstance(bettingTypeComponent)) {
                        BettingTypeClickHandler(bettingTypeComponent)
                    }
                    composer.endReplaceableGroup()
                    val oddsTypeComponent = eventSummaryComponents.getBettingOddsComponent()
                    composer.startReplaceableGroup(5004770)
                    val oddsTypeClick = composer.cache(composer.changedInstance(oddsTypeComponent)) {
                        OddsTypeClickHandler(oddsTypeComponent)
                    }
                    composer.endReplaceableGroup()
                    // OddsClickHandler and the OddsClickRelay below wrap results from separate
                    // calls. Either can be rebuilt without the other when the returned instance
                    // changes.
                    val oddsComponent = eventSummaryComponents.getBettingOddsComponent()
                    composer.startReplaceableGroup(5004770)
                    val oddsClick = composer.cache(composer.changedInstance(oddsComponent)) {
                        OddsClickHandler(oddsComponent)
                    }
                    composer.endReplaceableGroup()
                    val oddsRelayComponent = eventSummaryComponents.getBettingOddsComponent()
                    composer.startReplaceableGroup(5004770)
                    val oddsRelay = composer.cache(composer.changedInstance(oddsRelayComponent)) {
                        OddsClickRelay(oddsRelayComponent)
                    }
                    composer.endReplaceableGroup()
                    val showMoreComponent = eventSummaryComponents.getBettingOddsComponent()
                    composer.startReplaceableGroup(5004770)
                    val showMoreClick = composer.cache(composer.changedInstance(showMoreComponent)) {
                        ShowMoreClickHandler(showMoreComponent)
                    }
                    composer.endReplaceableGroup()
                    // All five cached handlers go in a fixed order, followed by null in the
                    // modifier position.
                    odds2WidgetComponent(
                        item, bettingTypeClick,
                        oddsTypeClick,
                        oddsClick,
                        oddsRelay,
                        showMoreClick,
                        null, composer, 0, 64
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is MatchH2HFormComponentModel -> {
                    composer.startReplaceableGroup(-2059601787)
                    val newsComponent = eventSummaryComponents.getNewsComponent()
                    composer.startReplaceableGroup(5004770)
                    // The participant navigator wraps the news component and is rebuilt only when
                    // getNewsComponent returns a new instance.
                    val participantNavigator = composer.cache(composer.changedInstance(newsComponent)) {
                        ParticipantPageNavigator(newsComponent)
                    }
                    composer.endReplaceableGroup()
                    H2HFormRenderer(item, participantNavigator, Modifier.withTestTag("FORM"), composer, 0, 0)
                    composer.endReplaceableGroup()
                    Unit
                }
                is MatchLineupsParticipantRowComponentModel -> {
                    composer.startReplaceableGroup(-2059187472)
                    // The player navigator wraps the banner component, with identity-keyed
                    // caching.
                    val bannerComponent = eventSummaryComponents.getBannerComponent()
                    composer.startReplaceableGroup(5004770)
                    val playerNavigator = composer.cache(composer.changedInstance(bannerComponent)) {
                        PlayerPageNavigator(bannerComponent)
                    }
                    composer.endReplaceableGroup()
                    // The horizontal padding is read from the theme spacings during composition
                    // using LsTheme.themeIndex. The tag is applied after the padding.
                    MatchLineupsParticipantRowComponent(
                        item,
                        playerNavigator,
                        Modifier.padding(
                            horizontal = LsTheme.getSpacings(composer, LsTheme.themeIndex).horizontal
                        ).withTestTag("LINEUPS"),
                        composer,
                        0, 0
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is StatsWidgetComponentModel -> {
                    composer.startReplaceableGroup(-2058678979)
                    composer.startReplaceableGroup(-1633490746)
                    // Keyed on both eventSummaryComponents and the stats item. Either one being a
                    // new instance rebuilds StatsWidgetClickAction.
                    val statsClick = composer.cache(
                        composer.changedInstance(eventSummaryComponents) or composer.changedInstance(item)
                    ) {
                        StatsWidgetClickAction(eventSummaryComponents, item)
                    }
                    composer.endReplaceableGroup()
                    StatsWidget(
                        item,
                        statsClick,
                        Modifier.withTestTag("TOP_STATS"),
                        composer,
                        0,
                        0
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is RenleRenWidgetComponentModel -> {
                    composer.startReplaceableGroup(-2058271608)
                    val voteComponent = eventSummaryComponents.getVoteComponent()
                    composer.startReplaceableGroup(5004770)
                    // The vote handler wraps getVoteComponent's result and is reused while that
                    // instance stays the same.
                    val voteHandler = composer.cache(composer.changedInstance(voteComponent)) {
                        RenleRenVoteHandler(voteComponent)
                    }
                    composer.endReplaceableGroup()
                    MatchPollWidgetComponent(
                        item, voteHandler,
                        Modifier.withTestTag("MATCH_POLL"), composer, 0, 0
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is NewsArticleMediumComponentModel -> {
                    composer.startReplaceableGroup(-2057872390)
                    composer.startReplaceableGroup(-1633490746)
                    // The article click action depends on both eventSummaryComponents and the
                    // article item, so a new article model at this row rebuilds it.
                    val articleClick = composer.cache(
                        composer.changedInstance(eventSummaryComponents) or composer.changedInstance(item)
                    ) {
                        NewsArticleClickAction(eventSummaryComponents, item)
                    }
                    composer.endReplaceableGroup()
                    // The article is drawn through the drawArticle function of
                    // NewsArticleMediumComponents, with null in the argument after the modifier.
                    NewsArticleMediumComponents.drawArticle(
                        item,
                        articleClick,
                        Modifier.withTestTag("NEWS"),
                        null,
                        composer,
                        0,
                        8
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is AdsEmbeddedComponentModel -> {
                    composer.startReplaceableGroup(-2057463252)
                    // The bottom padding comes from the theme spacings, and the flag is fixed to
                    // false. The zone handler is looked up from adZones by the item's zoneType
                    // through the adZoneCollector extension.
                    AdsEmbeddedComponent(
                        item,
                        Modifier.padding(
                            bottom = LsTheme.getSpacings(composer, LsTheme.themeIndex).bottom
                        ).withTestTag("ADS"),
                        false,
                        adZones.adZoneCollector(item.zoneType),
                        composer,
                        0, 4
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is MatchOddsJallaNixComponentModel -> {
                    composer.startReplaceableGroup(-2056966167)
                    // Here the tagged modifier goes second and the navigator third, an argument
                    // order unlike most other branches.
                    val gambleModifier = Modifier.withTestTag("GAMBLE_RESPONSIBLY")
                    val sponsorComponent = eventSummaryComponents.getSponsorComponent()
                    composer.startReplaceableGroup(5004770)
                    // GamblingUrlNavigator wraps the sponsor component and is rebuilt only when
                    // that instance changes.
                    val gamblingNavigator = composer.cache(composer.changedInstance(sponsorComponent)) {
                        GamblingUrlNavigator(sponsorComponent)
                    }
                    composer.endReplaceableGroup()
                    matchOddsGambleResponsiblyComponent(
                        item, gambleModifier,
                        gamblingNavigator,
                        composer,
                        0, 0
                    )
                    composer.endReplaceableGroup()
                    Unit
                }
                is FpUiComponentWrapper -> {
                    composer.startReplaceableGroup(-2056536538)
                    // Dispatch continues on the wrapped component, not on the wrapper.
                    val fpComponent = item.fpComponent
                    // Only BelreRelRowModel is handled; a wrapper around any other
                    // component draws nothing but keeps its group.
                    when (fpComponent) {
                        is BelreRelRowModel -> {
                            composer.startReplaceableGroup(-1633490746)
                            // The cache keys on the wrapper item and eventSummaryComponents, not
                            // on fpComponent. A new wrapper instance therefore rebuilds
                            // BelreRelAction even when it wraps the same row model.
                            val audioAction = composer.cache(
                                composer.changedInstance(eventSummaryComponents) or composer.changedInstance(item)
                            ) {
                                BelreRelAction(eventSummaryComponents, item)
                            }
                            composer.endReplaceableGroup()
                            // The unwrapped row model is drawn with null in the second argument
                            // and the cached audio action.
                            BelreRelRenderer.render(fpComponent, null, audioAction, composer, 0, 2)
                        }
                    }
                    composer.endReplaceableGroup()
                    Unit
                }
                else -> {
                    // Unknown model types still open and close an empty group. The group structure
                    // under the outer group thus has the same shape for every row.
                    composer.startReplaceableGroup(-2055777348)
                    composer.endReplaceableGroup()
                    Unit
                }
            }
            // Closes the outer group opened before the when, which keeps starts and ends balanced
            // for every branch.
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Only scope and index take part in the change check. A skip keeps what this row drew
            // on the last pass without reading items at all.
            composer.skipToGroupEnd()
        }
    }

}
