/*
 * Builds the match summary list for a duel event from two child view models, a match report and
 * official top highlights, choosing which to show from the feature set in the event's common duel
 * data. observeState streams that data through a cached store request and, for each data result,
 * combines the child flows its features enable. refreshData fetches the data fresh and forwards a
 * refresh to those same children. Both paths use one network state lock, and onCleared also clears
 * the children that are ScopedViewModel instances.
 */
package app.calvavik

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import components.ComponentList
import summary.mapMerged
import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.highlights3.HighlightsViewModel
import app.highlights3.HighlightsViewState
import app.matchreport.ui.MatchReportViewModel
import app.matchreport.ui.ReportViewStateProvider
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry.StateLock
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import app.viewmodel.ScopedViewModel
import data.load.FetchSource
import data.load.LoadResult
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.copyResponse
import viewstate.mapToViewState
import feature.ComponentFeature
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import eu.ralravik.multiplatform.components.match.MatchTopHighlightComponentModel
import eu.ralravik.multiplatform.components.match.MatchTopHighlightVideoComponentModel

/**
 * The primary constructor takes every collaborator; the secondary one builds its own defaults.
 */
internal open class CalvaVikDuelViewModel(
	private val repositoryProvider: EventDetailDataFactory,
	saveStateWrapper: SaveStateWrapper,
	private val reportViewStateProvider: ReportViewStateProvider,
	private val highlightsViewStateProvider: HighlightsViewState,
	private val calvaVikComponentsViewStateFactory: CalvaVikComponentsFactory,
	stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> ViewEvents,
	networkTagName: ((String) -> String)?,
) : ScopedViewModel(), ViewStateProvider {

	private val sportId = saveStateWrapper.get<Int>("sportId")
	private val eventId = saveStateWrapper.get<String>("eventId")
	/**
	 * Key for both store requests made here: the fresh one in refreshData and the cached one in
	 * createDataFlow.
	 */
	private val eventKey = EventKey(eventId)

	/**
	 * Falls back to the class name plus event id, as in "CalvaVikDuelViewModel-123" for event
	 * "123".
	 */
	private val networkTagKey =
		networkTagName?.invoke(eventId)
			?: createNetworkTag(eventId)

	/**
	 * Declared after networkTagKey, so the tag is already set if refreshData runs. The manager's
	 * state later feeds mapToViewState in observeState.
	 */
	private val stateManager = stateManagerFactory(coroutineScope, ::refreshData)

	/**
	 * Same value as the tag in this class's state locks.
	 */
	override val stateKey: String get() = networkTagKey()

	fun networkTagKey(): String {
		return networkTagKey
	}

	/**
	 * Builds the default collaborators: DividedComponentsFactory, plus highlights and report view
	 * models over the same repository and saved state. Both children get this view model's tag
	 * function, or createNetworkTag when none is given. The scope argument of stateManagerFactory
	 * is ignored here.
	 */
	constructor(
		repositoryProvider: EventDetailDataFactory,
		saveState: SaveStateWrapper,
		imageUri: String,
		medialibUrl: String,
		networkTagName: ((String) -> String)?,
		fetchDetailOncePerWindow: Boolean,
	) : this(
		repositoryProvider = repositoryProvider,
		saveStateWrapper = saveState,
		calvaVikComponentsViewStateFactory = DividedComponentsFactory(),
		highlightsViewStateProvider =
		HighlightsViewModel(
			repositoryProvider = repositoryProvider,
			saveState = saveState,
			imageUrl = imageUri,
			medialibUrl = medialibUrl,
			networkStateLockTagFactory = networkTagName ?: Companion::createNetworkTag,
		),
		reportViewStateProvider =
		MatchReportViewModel(
			repositoryProvider = repositoryProvider,
			saveState = saveState,
			useHighlight = true,
			networkStateLockTagFactory = networkTagName ?: Companion::createNetworkTag,
			isCompat = fetchDetailOncePerWindow,
		),
		stateManagerFactory = { _, refreshData -> RefreshViewModel(refreshData) },
		networkTagName = networkTagName
	)

	/**
	 * Streams a fresh request for the common duel data and keeps only its first result. A null
	 * result ends the refresh, and no child is refreshed. The lock tag and key match those in
	 * createDataFlow.
	 */
	private suspend fun refreshData(networkStateManager: NetworkStateManager) {
		val data = (
			repositoryProvider
				.getDuelStore()
				.duelCommon
				.stream(
					StoreRequest.Fresh(eventKey)
				)
				.withRetryOnReconnect(
					networkStateManager = networkStateManager,
					stateLock = StateLock(
						tag = networkTagKey(),
						key = "TOP_MEDIA_DUEL_COMMON_STATE_KEY"
					)
				)
		).collectFirstResult()
		// The two feature checks are independent. If both features are present, both children are
		// refreshed with the same network manager and this view model's scope.
		data?.let {
			when {
				it.features.contains(ComponentFeature.REPORT) ->
					reportViewStateProvider.onEvent(
						RefreshEvent.Refresh(
							networkStateManager = networkStateManager,
							dataScope = coroutineScope
						)
					)
			}
		}
		data?.let {
			when {
				it.features.contains(ComponentFeature.HIGHLIGHTS_OFFICIAL_TOP) ->
					highlightsViewStateProvider.dispatchEvent(
						RefreshEvent.Refresh(
							networkStateManager = networkStateManager,
							dataScope = coroutineScope
						)
					)
			}
		}
	}

	/**
	 * Any event that is not a RefreshEvent fails the cast with a ClassCastException.
	 */
	override fun handleEvent(event: Any) = dispatchEvent(event as RefreshEvent)

	fun dispatchEvent(event: RefreshEvent) {
		stateManager.onEvent(event)
	}

	override fun onCleared() {
		super.onCleared()
		(reportViewStateProvider as? ScopedViewModel)?.onCleared()
		(highlightsViewStateProvider as? ScopedViewModel)?.onCleared()
	}

	override fun observeState(
		networkStateManager: NetworkStateManager,
		scope: CoroutineScope
	): Flow<LoadResult<ComponentList>> {
		// transformLatest drops the child flows of an earlier data result when a new one arrives,
		// so the combined list always follows the latest feature set. A non-data result is passed
		// on as a single copied response.
		return createDataFlow(networkStateManager)
			.transformLatest { result ->
				emitAll(
					when (result) {
						is LoadResult.Data -> {
							val components =
								createComponentFlows(result.value.features, networkStateManager, scope)
							// combine emits only after every child flow has emitted at least once.
							// Results keep the order of createComponentFlows, so report components
							// come before highlights in the merged list.
							combine(components) { results -> mapMerged(results.toList()) }
						}

						else ->
							flowOf(result.copyResponse())
					}
				)
			}
			.mapToViewState(
				stateFlow = stateManager.state,
				viewStateFactory = calvaVikComponentsViewStateFactory,
			)
	}

	/**
	 * The list holds the report flow first and the highlights flow second. A feature set with
	 * neither feature gives an empty list.
	 */
	private fun createComponentFlows(
		set: Set<ComponentFeature>,
		networkStateManager: NetworkStateManager,
		scope: CoroutineScope
	): MutableList<Flow<LoadResult<ComponentList?>>> {
		return mutableListOf<Flow<LoadResult<ComponentList?>>>()
			.apply {
				if (set.contains(ComponentFeature.REPORT)) {
					add(reportViewStateProvider.getViewState(networkStateManager, scope))
				}
				if (set.contains(ComponentFeature.HIGHLIGHTS_OFFICIAL_TOP)) {
					add(
						highlightsViewStateProvider.getViewState(networkStateManager, scope)
							.map { result ->
								if (result is LoadResult.Data) {
									// Keeps at most one component, the first top highlight or top
									// highlight video marked showInSummary. For example, [A, B, C]
									// where only B and C are marked gives [B]. A top highlight
									// with a null configuration never matches, and no match gives
									// an empty list. The origin is always Fetcher, whatever the
									// child result's origin was.
									LoadResult.Data(
										value = ComponentList(
											components = result.value.components
												.asSequence()
												.filter {
													// Used only components for top ML
													(it is MatchTopHighlightComponentModel && it.configuration?.showInSummary == true)
															|| (it is MatchTopHighlightVideoComponentModel && it.configuration.showInSummary)
												}
												.firstOrNull()
												.let { listOfNotNull(it) }
										),
										origin = FetchSource.Fetcher
									)
								} else {
									// Non-data highlight results pass through unchanged.
									result
								}
							}
					)
				}
			}
	}

	/**
	 * Uses a cached request with refresh = false, while refreshData uses a fresh request for the
	 * same key under the same lock.
	 */
	private fun createDataFlow(networkStateManager: NetworkStateManager) =
		repositoryProvider.getDuelStore().duelCommon
			.stream(
				StoreRequest.Cached(
					eventKey,
					refresh = false
				)
			)
			.withRetryOnReconnect(
				networkStateManager,
				StateLock(
					networkTagKey(),
					"TOP_MEDIA_DUEL_COMMON_STATE_KEY"
				)
			)

	companion object {
		// Also passed to both children by the secondary constructor when no tag function is given.
		fun createNetworkTag(eventId: String): String {
			return CalvaVikDuelViewModel::class.simpleName + "-" + eventId
		}
	}
}
