/*
 * Builds the Compose UI for one event's detail screen and feeds that event's data into the action
 * bar. bindComposeView attaches the content to a ComposeView, and DetailContent lays it out as a
 * lazy list: the view-state consumer first, then a sticky tab header, then tab content with a
 * summary section. Each new view state goes through showDataModel, which rebuilds the share info
 * and action bar model. Config feature flags decide which odds component is shown, where the
 * gambling component goes, and whether the ad gets an upper divider.
 */
package app.evnedex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import app.ads2.AdZoneType
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.detail.header.DetailActionBarSetupModel
import app.detail.evnedex.DetailEvneDexViewState
import app.events2.AffIdResult
import app.lifecycle.ActivityLifecycle
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import app.sharing.AppLinkBuilder as AppLinksEntityResolver
import app.feature.ResourceIds2
import Lf.EvneDexSummaryScreen as EvneDexSummaryContent
import app.tablayout.TabLayoutMediator
import app.tablayout.TabsContent
import app.tabs3.EvneDexTabsViewStateConsumer as EvneDexTabsContent
import components.ads.AdsEmbeddedComponent
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel
import app.config6.Odds2ComponentsViewStateConsumer as Odds2Components
import eventdetail.prematchodds.PreMatchOddsComponentsViewStateConsumer as PreMatchOddsComponents
import feature.flags.JallaNixViewStateConsumer as jallaNixContent
import evnedex.matchstreaming.EvneDexMatchStreamingViewStateConsumer as MatchStreamingContent
import settings.Config
import translation.StringResolver
import ui.theme.LsTheme
import viewstate.ViewStateProvider

/**
 * The default for actions uses eventNumber, viewStateProvider and navigator from earlier in the
 * list. Because appLinksEntityResolver comes after it, a caller who relies on that default must
 * pass appLinksEntityResolver by name.
 */
class DetailEvneDexEventPresenter(
    private val lifecycleOwner: LifecycleOwner,
    internal val eventId: String,
    internal val eventParticipantId: String,
    internal val eventNumber: Int,
    internal val participantName: String?,
    private val config: AppConfig,
    private val translate: StringResolver,
    internal val resources: Config,
    internal val networkStateManager: NetworkStateManager,
    private val composeView: ComposeView,
    internal val viewStateProvider: ViewStateProvider,
    private val navigator: Navigator,
    private val analytics: AnalyticsLogger,
    private val actionBarManager: ActionBarBinder,
    private val showRateManager: ActivityLifecycle,
    internal val actions: EvneDexEventActions = EvneDexEventActions(eventNumber, viewStateProvider, navigator),
    private val appLinksEntityResolver: AppLinksEntityResolver,
) {

    /**
     * Only showRateManager is detached here; the composition is released separately through the
     * strategy set in bindComposeView.
     */
    fun onDetach() {
        showRateManager.detach()
    }

    internal fun bindComposeView() {
        // The strategy is set before setContent, so the composition lives until lifecycleOwner is
        // destroyed instead of ending when the view leaves its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
        composeView.setContent {
            LsTheme { AdsSlotContent(this@DetailEvneDexEventPresenter).invoke() }
        }
    }

    fun showDataModel(dataModel: DetailEvneDexViewState.AdditionalData) {
        // A null participantName becomes empty, so the key is eventParticipantId alone: "p1" with
        // null gives "p1", and with "Home" gives "p1Home".
        val tabName = participantName.orEmpty()
        // The participant name shown in sharing comes from the view state, not from
        // participantName, and falls back to an empty string when the state has no participant.
        val shareInfo = EvneDexShareInfo(
            "$eventParticipantId$tabName",
            eventNumber,
            eventId,
            dataModel.eventParticipant?.name.orEmpty(),
            config.project.urls.shareHost,
            translate.getTranslation(ResourceIds2.shareTranslationId),
            appLinksEntityResolver,
        )

        // The action bar gets the same composed key as the share info, plus the event times, duel
        // flag and template id from the latest data, with an empty list as the last argument.
        actionBarManager.updateModel(
            DetailActionBarSetupModel(
                "$eventParticipantId$tabName",
                eventNumber,
                dataModel.startTime,
                dataModel.endTime,
                dataModel.isDuel,
                dataModel.tournamentTemplateId,
                dataModel.eventParticipant,
                shareInfo,
                emptyList(),
            )
        )
    }

    @Composable
    internal fun DetailContent(
        modifier: Modifier = Modifier,
    ) {
        // The consumer calls this for each view state it reports, so the action bar is refreshed
        // from every new data model.
        val onStateChanged = { viewState: DetailEvneDexViewState -> showDataModel(viewState.data) }

        // Filled in once the sticky header tabs have created their mediator
        var tabsMediator by remember { mutableStateOf<TabLayoutMediator?>(null) }

        // Item order is fixed: the state consumer, then the pinned tabs, then the tab body that
        // depends on the mediator the tabs provide.
        LazyColumn(
            modifier = modifier.fillMaxHeight(),
        ) {
            item {
                EvneDexViewStateConsumer(
                    networkStateManager,
                    viewStateProvider,
                    actions,
                    onStateChanged,
                )
            }

            // The callback writes the mediator into remembered state, which recomposes the list so
            // that the third item can render.
            stickyHeader {
                EvneDexTabsContent(
                    eventId,
                    eventParticipantId,
                    participantName,
                    eventNumber,
                    networkStateManager,
                    { mediator: TabLayoutMediator -> tabsMediator = mediator },
                )
            }

            item {
                // While no mediator has been reported, this item emits nothing.
                tabsMediator?.let { mediator ->
                    TabsContent(mediator, {
                        // The summary is supplied as a lambda, so TabsContent decides when it is
                        // composed.
                        SummaryContent()
                    })
                }
            }
        }
    }

    @Composable
    internal fun SummaryContent() {
        Column(
            modifier = Modifier,
        ) {

            EvneDexSummaryContent(
                networkStateManager,
                eventId,
                eventParticipantId,
                participantName,
                eventNumber,
                navigator,
            )

            OddsComponentsViewStateConsumer()

            // The gambling component needs both the betting feature and its own flag enabled.
            val appFeatures = config.features.betting
            val shouldShowGamblingComponent = appFeatures.isEnabled && appFeatures.isJallaNixEnabled
            val affIdResult = config.features.affIdResult
            val isOddsCategory = affIdResult == AffIdResult.ODDS || affIdResult == AffIdResult.ODDS_2

            // With ODDS or ODDS_2 the component goes above match streaming, and with FOOTER it
            // goes below. Any other value hides it even when both flags are on.
            if (shouldShowGamblingComponent && isOddsCategory) {
                jallaNixContent(
                    networkStateManager,
                    navigator,
                )
            }

            MatchStreamingContent(
                eventId,
                networkStateManager,
                analytics,
                navigator,
            )

            // Same flag check as above, so at most one of the two placements is composed.
            if (shouldShowGamblingComponent && affIdResult == AffIdResult.FOOTER) {
                jallaNixContent(
                    networkStateManager,
                    navigator,
                )
            }

            AdsEmbeddedComponent(
                AdsEmbeddedComponentModel(
                    zoneType = AdZoneType.ZoneDetailMediumRectangle,
                    configuration = AdsEmbeddedComponentModel.Configuration(
                        AdsEmbeddedComponentModel.AdsAnalytics.MatchDetailAnalytics(
                            eventId,
                            eventNumber,
                        )
                    ),
                    adsNotice = resources.stringResources.getString(resources.stringResources.adNoticeId()),
                    showUpperDivider = shouldShowGamblingComponent,
                )
            )
        }
    }

    @Composable
    internal fun OddsComponentsViewStateConsumer() {
        when {
            // When the v2 flag is on, Odds2Components is used; otherwise PreMatchOddsComponents
            // gets the same arguments.
            config.features.betting.isOddsV2Enabled -> {
                Odds2Components(
                    eventNumber,
                    eventId,
                    analytics,
                    navigator,
                    networkStateManager,
                )
            }

            else -> {
                PreMatchOddsComponents(
                    eventNumber,
                    eventId,
                    analytics,
                    navigator,
                    networkStateManager,
                )
            }
        }
    }
}
