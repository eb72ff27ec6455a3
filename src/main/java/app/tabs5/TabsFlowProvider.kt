/*
 * Builds a stream of view states for a tabbed stats screen by chaining two repository reads and
 * merging the result with the user's tab selection. The static read supplies tab data whose id
 * keys the stats read, and transformLatest restarts the stats subscription whenever new static
 * data arrives. Each stats emission is combined with a shared state flow of selected tabs, which
 * is checked against the loaded data and corrected in place. dispatch writes to that same state
 * flow or asks for a fresh stats read, so the combined flow emits again.
 */
package app.tabs5

import errors.LowSeverityException
import app.keys.StaticKeyInput
import app.keys.StatsDetailKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import repository2.ActiveDaysRequest
import repository2.ReadResponse
import repository2.fetch
import eps.RepositoryDelegate
import eps.StatsRepositoryDelegate
import app.state3.ActionHandler
import app.state3.ErrorNotifier.Severity as ErrorSeverity
import app.state3.ViewState
import app.tabs5.TabActionDispatcher.TabAction
import app.tabs5.TabActionDispatcher.TabState
import stats.StatsData

internal class TabsFlowProvider(
    private val staticRepository: RepositoryDelegate,
    private val statsRepository: StatsRepositoryDelegate,
    private val componentsFactory: PipelineFactory,
    private val config: Config,
    private val tabsValidator: Converter
) : ActionHandler<TabAction, TabState, EventPlayersStatsState> {

    /**
     * Starts from the config's selections, or "PRIMARY_TAB_INITIAL" and "overall" when they are
     * null; both dispatch and the checks in stream write to it.
     */
    private val tabState = MutableStateFlow(
        TabState(
            primaryTabSelected = config.primaryTabSelected ?: "PRIMARY_TAB_INITIAL",
            secondaryTabSelected = config.secondaryTabSelected ?: "overall",
        )
    )

    data class Config(
        val eventId: String,
        val projectId: Int,
        val statSubGroupId: String?,
        val primaryTabSelected: String?,
        val secondaryTabSelected: String?,
        val maximalNumberOfPlayers: Int,
    )

    override fun stream(): Flow<ViewState<TabState, EventPlayersStatsState>> {
        // transformLatest cancels the previous inner flow, so only the stats belonging to the
        // latest static data are followed.
        return staticRepository.get(ActiveDaysRequest.Cached(StaticKeyInput(config.eventId, config.projectId), false)).transformLatest { data ->
            emitAll(
                when (data) {
                    is ReadResponse.Data -> {
                        val tabData = data.value
                        // The tab data id must be non-null; a null id throws here and ends the
                        // stream.
                        val sd = statsRepository.get(ActiveDaysRequest.Cached(StatsDetailKey(config.eventId, tabData.id!!, ""), true))
                        // A change to either the stats or the tab state runs this block again, so
                        // a correction emitted inside it leads to another pass with the corrected
                        // tabs.
                        sd.combine(tabState) { data, tabs ->
                            when (data) {
                                is ReadResponse.Error -> ViewState.create(tabs, if (data.failure.cause is LowSeverityException) ErrorSeverity.LOW else ErrorSeverity.HIGH)
                                is ReadResponse.NoData -> ViewState.Success(tabs, componentsFactory.create())
                                is ReadResponse.Data -> {
                                    // The value is cast to StatsData, so any other type throws.
                                    val statsData = data.value as StatsData
                                    val currentTabPrim = tabsValidator.convert(tabs.primaryTabSelected, tabData, statsData)
                                    // No valid primary tab: fall back to the initial tabs
                                    if (currentTabPrim == null) {
                                        tabState.emit(tabState.value.copy(primaryTabSelected = "PRIMARY_TAB_INITIAL", secondaryTabSelected = "overall"))
                                        return@combine ViewState.Success(tabs, componentsFactory.create())
                                    }
                                    // When the converter returns a different primary tab, it is
                                    // written back. This pass still renders with the old
                                    // selection, and the write triggers a new pass.
                                    if (currentTabPrim != tabs.primaryTabSelected) {
                                        tabState.emit(tabState.value.copy(primaryTabSelected = currentTabPrim, secondaryTabSelected = tabs.secondaryTabSelected))
                                    }

                                    // The secondary tab is checked against the corrected primary
                                    // tab, not the one in tabs.
                                    val currentTabSec = tabsValidator.convertWithSource(tabs.secondaryTabSelected, currentTabPrim, tabData, statsData)
                                    if (currentTabSec != tabs.secondaryTabSelected) {
                                        tabState.emit(tabState.value.copy(secondaryTabSelected = currentTabSec))
                                    }

                                    // Renders with the tabs snapshot this pass received, even if
                                    // corrections were just emitted.
                                    ViewState.Success(tabs, componentsFactory.createWith(tabData, statsData, tabs, config.statSubGroupId, config.maximalNumberOfPlayers))
                                }
                            }
                        }
                    }
                    is ReadResponse.Error -> flowOf(ViewState.create(tabState.value, ErrorSeverity.HIGH))
                    is ReadResponse.NoData -> flowOf(ViewState.Success(tabState.value, componentsFactory.create()))
                }
            )
        }
    }

    override suspend fun dispatch(action: TabAction) {
        when (action) {
            // Re-reads the static data and, when it is present, requests fresh stats and waits
            // only for their first emission. The value itself is discarded; stream sees stats only
            // through its own subscription.
            TabAction.Refresh -> fetch(staticRepository, StaticKeyInput(config.eventId, config.projectId))?.let { tabData ->
                statsRepository.get(ActiveDaysRequest.Fresh(StatsDetailKey(config.eventId, tabData.id!!, ""))).first()
            }
            is TabAction.ChangePrimaryTab ->
                tabState.emit(tabState.value.copy(primaryTabSelected = action.tabId, secondaryTabSelected = "overall"))
            is TabAction.ChangeSecondaryTab ->
                tabState.emit(tabState.value.copy(secondaryTabSelected = action.tabId))
        }
    }
}
