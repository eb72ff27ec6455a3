/*
 * Supplies the tournament-stage header as view state. observeState fetches the cached header with
 * retry on reconnect and wraps the flow so that each loaded picker can expand its matching dialog
 * group. It then maps the results with the reducer and the state manager's state, and sends any
 * pending dialog back to the state manager as an event. The state manager is built with
 * refreshHeaderFlow, which fetches a fresh copy.
 */
package app.selvanor

import app.league.detail.SelvaNorKey
import app.league.detail.SelvaNorSources
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.viewmodel.ScopedViewModel
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import league.detail.SelvaNorHeaderModel
import league.detail.SelvaNorHeaderPickerModel
import news.articledetail2.NavigationBarViewStateFactory
import store.StoreRequest
import viewstate.ViewStateProvider
import viewstate.mapToViewState

abstract class SelvaNorHeaderViewModel(
    private val selvaNorWidgetRepository: SelvaNorSources,
    private val viewStateFactory: HeaderReducer,
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> SelvaNorStateManager,
    private val leagueId: String?,
    private val tournamentStageId: String,
    private val navigationBarViewStateFactory: NavigationBarViewStateFactory,
) : ScopedViewModel(), ViewStateProvider {

    /**
     * Also used as the key of the lock in createHeaderState.
     */
    override val stateKey = "${this::class.simpleName}-$tournamentStageId"
    private val widgetRequest = SelvaNorKey(
        tournamentStageId = tournamentStageId,
        leagueId = leagueId.takeUnless { it.isNullOrEmpty() || it == "0" },
    )
    /**
     * The factory receives refreshHeaderFlow as its refresh action.
     */
    private val stateManager = stateManagerFactory(::refreshHeaderFlow)

    /**
     * Builds the default reducer, which enables the league timeline only when sportId is in
     * leagueTimelineEnabledSports, and uses SelvaNorViewModel as the state manager.
     */
    constructor(
        selvaNorWidgetRepository: SelvaNorSources,
        leagueTimelineEnabledSports: List<Int>,
        leagueId: String?,
        tournamentStageId: String,
        sportId: Int,
    ) : this(
        selvaNorWidgetRepository,
        HeaderReducerImpl(
            sportId,
            SelvaNorDialogMapper(sportId, tournamentStageId),
            sportId in leagueTimelineEnabledSports,
        ),
        { refreshData -> SelvaNorViewModel(refreshData) },
        leagueId,
        tournamentStageId,
        NavigationBarIconProvider()
    )

    /**
     * Any action that is not a HeaderAction makes this cast throw.
     */
    override fun handleEvent(action: Any) = dispatchEvent(action as HeaderAction)


    /**
     * transformLatest cancels handling of a view state when a newer one arrives. For loaded data,
     * a pending dialog is dispatched as ShowDialog before the state is emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<Any?> {
        val fetchState = createHeaderState(networkStateManager, StoreRequest.Cached(widgetRequest, false))
        return HeaderStateFlow(fetchState, this).mapToViewState(
            viewModelState = stateManager.state,
            viewStateFactory = viewStateFactory,
        ).transformLatest { viewState ->
            if (viewState is LoadResult.Data) {
                viewState.data.pendingDialog?.let { stateManager.handleEvent(HeaderAction.ShowDialog(it)) }
            }
            emit(viewState)
        }
    }

    fun dispatchEvent(event: HeaderAction) {
        stateManager.handleEvent(event)
    }

    /**
     * Finds the picker entry for this stage and, if it has a group, expands that group by its
     * hashKey. It returns null when the picker, the entry or the group is missing.
     */
    fun handleHeaderResponse(picker: SelvaNorHeaderPickerModel?): Unit? =
        picker?.data?.firstOrNull { it.tournamentStageId == tournamentStageId }?.group?.let {
            stateManager.handleEvent(HeaderAction.ExpandDialogGroup(hashKey(it)))
        }

    fun createHeaderState(
        networkStateManager: NetworkStateManager,
        request: StoreRequest<*>
    ): Flow<LoadResult<SelvaNorHeaderModel>> {
        return selvaNorWidgetRepository.header.fetch(request)
            .withRetryOnReconnect(
                networkState = networkStateManager,
                lock = StateLockRegistry.StateLock(stateKey, "league_detail_header_state_key")
            )
    }

    /**
     * Requests a fresh copy and suspends until the first result arrives.
     */
    suspend fun refreshHeaderFlow(networkStateManager: NetworkStateManager) =
        createHeaderState(networkStateManager, StoreRequest.Fresh(widgetRequest)).collectFirstResult()

    class HeaderStateFlow(
        val delegate: Flow<LoadResult<SelvaNorHeaderModel>>,
        val viewModel: SelvaNorHeaderViewModel,
    ) : Flow<LoadResult<SelvaNorHeaderModel>> {
        // Each collection wraps its own downstream collector, so every collector gets the picker
        // side effect.
        override suspend fun collect(collector: FlowCollector<LoadResult<SelvaNorHeaderModel>>) =
            delegate.collect(HeaderCollector(collector, viewModel))
    }

    private class HeaderCollector(
        val delegate: FlowCollector<LoadResult<SelvaNorHeaderModel>>,
        val viewModel: SelvaNorHeaderViewModel,
    ) : FlowCollector<LoadResult<SelvaNorHeaderModel>> {
        override suspend fun emit(value: LoadResult<SelvaNorHeaderModel>) {
            // The picker is handled before the value is passed on, so the expand event reaches the
            // state manager before downstream sees the data.
            value.dataOrNull?.stagePickerModel?.let { pickerModel ->
                viewModel.handleHeaderResponse(pickerModel)
            }
            delegate.emit(value)
        }
    }

    companion object
}
