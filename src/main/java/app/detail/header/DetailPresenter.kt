/*
 * Turns each detail ViewState into updates for the action bar, the tab strip and the header. It
 * also turns header clicks and tab selections back into navigation calls and view-model events.
 * handleState notifies the optional action bar listener first, then chooses the active tab from
 * those available for the event, binds the tab layout, and binds the header last. The header and
 * tab listeners are attached once, in onCreated.
 */
package app.detail.header

import androidx.lifecycle.LifecycleOwner
import app.match.tabs.DetailTabsController
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.navigation6.findDetailTab
import app.scoring.ViewEvent
import app.tabs6.TabKind
import app.ui.eventstage.AdZoneHandler
import app.ui.eventstage.DetailDataModel
import app.ui.eventstage.EventStageComponent
import app.coroutines.CoroutineDispatchers
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import eu.ralravik.multiplatform.navigation.DetailTabs
import eventdetail.DetailViewModel.ViewState
import league.row.LeagueRowModel
import viewstate.ViewStateProvider

class DetailPresenter(
    private val actionBarManager: ActionBarPresenter.Listener?,
    private val tabLayoutUIComponent: DetailTabsController,
    private val headerUiComponent: EventStageComponent,
    private val detailViewModel: ViewStateProvider,
    private val availableTabsExtractor: AvailableTabsExtractor,
    lifecycleOwner: LifecycleOwner,
    dispatchers: CoroutineDispatchers,
        private val navigator: Navigator
) : DetailPresenterBase<ViewState>(lifecycleOwner, dispatchers) {

    override suspend fun handleState(state: ViewState) {
        actionBarManager?.onLoaded(state.first, state.second, getScope())
        val value = state.state.actualTab
        val availableTabs = extractAvailableTabs(state.second)
        // Prefers the requested tab, then its newer variant, then the summary.
        val newTabs = availableTabs.find { it == value.findDetailTab() }
            ?: availableTabs.find { it == toNewTab(value.findDetailTab()) }
            ?: TabKind.SUMMARY
        // Tab ids are enum ordinals widened to Long; for example, a TabKind with ordinal 3 becomes
        // id 3L. Reordering TabKind therefore changes every id.
        val tabState = DetailTabsController.TabLayoutState(activeItemId = getTabOrdinal(newTabs), availableTabs = availableTabs.map { getTabOrdinal(it) })
        tabLayoutUIComponent.bind(tabState)
        // The casts require state.first to be a DetailBaseModel and state.second to be a
        // DuelDetailCommonModel. Any other type throws ClassCastException here, after the action
        // bar and tabs have already been bound.
        headerUiComponent.bind(DetailDataModel(state.first as DetailBaseModel, state.second as DuelDetailCommonModel))
    }

    private fun bindHeaderListener() {
        headerUiComponent.setActionListener(object : AdZoneHandler {
            override fun onLeagueRowClick(leagueRowModel: LeagueRowModel) {
                navigator.navigate(NavigationPage.PritaVex(leagueRowModel.sportId, leagueRowModel.tournamentTemplateId, leagueRowModel.tournamentId, leagueRowModel.tournamentStageId))
            }

            override fun onParticipantClick(tab: Int, participantId: String) {
                navigator.navigate(NavigationPage.ParticipantPage(tab, participantId))
            }
        })
    }

    /**
     * Returns null for tabs that have no newer variant, so the second lookup in handleState finds
     * nothing and SUMMARY is chosen. For example, if STATISTICS was requested but only
     * STATISTICS_NEW is available, STATISTICS_NEW becomes active.
     */
    private fun toNewTab(kind: TabKind) = when (kind) {
        TabKind.LIVE_COMMENTS -> TabKind.LIVE_COMMENTS_NEW
        TabKind.MATCH_HISTORY -> TabKind.MATCH_HISTORY_NEW
        TabKind.STATISTICS -> TabKind.STATISTICS_NEW
        TabKind.PLAYER_STATISTICS -> TabKind.PLAYER_STATISTICS_NEW
        else -> null
    }

    private fun extractAvailableTabs(sportEvent: Any?) = availableTabsExtractor.extract(sportEvent)

    override fun onCreated() {
        super.onCreated()
        bindHeaderListener()
        bindTabSelection()
    }

    private fun getTabOrdinal(tab: TabKind) = tab.ordinal.toLong()

    private fun bindTabSelection() {
        // A selected TabKind with no detailTabs value is sent as SUMMARY.
        tabLayoutUIComponent.setActionListener { tab ->
            detailViewModel.handleEvent(ViewEvent.SetActualTab((tab as TabKind).detailTabs ?: DetailTabs.SUMMARY))
        }
    }
}
