/*
 * Supplies the match report screen with a flow of component lists and refreshes its data. The
 * isSigns flag picks one of two store streams, both keyed by the event id read from saved state:
 * reportStream read through flowFor with network retry wrappers, or the cached eventPreview stream
 * mapped to preview items. getViewState merges the chosen stream with the refresh state and hands
 * it to the view state factory. onEvent passes refresh events to the state manager, which calls
 * refreshReport to fetch fresh data under a state lock built from the lock tag.
 */
package app.matchreport.ui

import app.draw.EventDetailDataFactory
import app.draw.EventKey
import app.draw.OddsResultRequest
import app.match.highlight.MatchTopHighlightMapper
import app.news.content.NewsContentConverter
import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import app.viewmodel.ScopedViewModel
import components.ComponentList
import data.load.LoadResult
import duel.detail.toPreviewItem
import app.netstate.NetworkStateManager
import app.report.Report
import app.netstate.StateLockRegistry.StateLock
import app.netstate.collectFirstResult
import app.netstate.retryWhileNetworkAvailable
import app.netstate.withRetryOnReconnect
import app.analytics2.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.mp.KoinPlatform
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.copyResponse
import viewstate.mapToViewState

public open class MatchReportViewModel constructor(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: EventDetailDataFactory,
    private val reportViewStateFactory: MatchReportStateFactory,
    networkStateLockTagFactory: (eventId: String) -> String? = { null },
    stateManagerFactory: (suspend (NetworkStateManager) -> Unit) -> ViewEvents = { RefreshViewModel(it) },
    private val isSigns: Boolean,
) : ScopedViewModel(),
    ReportViewStateProvider {
        // isCompat drives both the converter choice and isSigns, so compat instances read the
        // signs stream; useHighlight only affects the view state factory.
        internal constructor(
            repositoryProvider: EventDetailDataFactory,
            saveState: SaveStateWrapper,
            useHighlight: Boolean,
            networkStateLockTagFactory: (eventId: String) -> String? = { null },
            isCompat: Boolean,
        ) : this(
            saveStateWrapper = saveState,
            repositoryProvider = repositoryProvider,
            reportViewStateFactory =
                createViewStateFactory(
                    useHighlight,
                    isCompat,
                ),
            networkStateLockTagFactory = networkStateLockTagFactory,
            stateManagerFactory = { RefreshViewModel(it) },
            isSigns = isCompat,
        )

        private val sportId = saveStateWrapper.get<Int>(SAVE_STATE_SPORT_ID)
        private val eventId = saveStateWrapper.get<String>(SAVE_STATE_EVENT_ID)

        // signsKey addresses reportStream and reportKey addresses eventPreview; each is built once
        // from the saved event id.
        private val signsKey = EventKey(eventId)
        private val reportKey = OddsResultRequest(eventId, OddsResultRequest.Type.REPORT)

        // The state manager gets refreshReport as its refresh callback, so refreshes are bound to
        // whichever stream isSigns selects.
        private val stateManager: ViewEvents = stateManagerFactory(::refreshReport)

        // Without a factory tag the runtime class name is used. Event id abc gives
        // MatchReportViewModel-abc, and a subclass gives its own name. An anonymous class, whose
        // simpleName is null, gives null-abc.
        private val stateLockTag: String =
            networkStateLockTagFactory(eventId) ?: (this::class.simpleName + "-" + eventId)

        override fun onEvent(event: RefreshEvent) {
            stateManager.onEvent(event)
        }

        override fun getStateLockTag(): String {
            return stateLockTag
        }

        override fun getViewState(
            networkStateManager: NetworkStateManager,
            scope: CoroutineScope,
        ): Flow<LoadResult<ComponentList>> {
            // The stream source is fixed per instance by isSigns; the scope and network manager
            // are used only on the signs path.
            val stateFlow =
                if (isSigns) {
                    signsStateFlow(
                        networkStateManager = networkStateManager,
                        scope = scope,
                    )
                } else {
                    reportStateFlow()
                }
            // mapToViewState combines the data stream with stateManager.state and builds the
            // output through reportViewStateFactory.
            return stateFlow.mapToViewState(
                stateFlow = stateManager.state,
                viewStateFactory = reportViewStateFactory,
            )
        }

        public companion object {
            private const val SAVE_STATE_SPORT_ID = "sportId"
            private const val SAVE_STATE_EVENT_ID = "eventId"
            private const val MATCH_REPORT_COMPAT = "match_report_compat"
            private const val STATE_KEY = "match_report_state_key"
            private const val SIGNS_STATE_KEY = "match_report_signs_state_key"

            /**
             * useHighlight takes precedence: when it is true, isCompat is ignored and the
             * highlight mapper is used. Otherwise the converter comes from Koin, by name for
             * compat, and is wrapped in MatchReportViewStateFactory.
             */
            private fun createViewStateFactory(
                useHighlight: Boolean,
                isCompat: Boolean,
            ): MatchReportStateFactory =
                if (useHighlight) {
                    MatchTopHighlightMapper()
                } else {
                    val dataMapper =
                        if (isCompat) {
                            KoinPlatform.getKoin().get<NewsContentConverter>(named(MATCH_REPORT_COMPAT))
                        } else {
                            // The non-compat converter is resolved with an empty string and the
                            // REPORT section as parameters.
                            KoinPlatform.getKoin().get<NewsContentConverter> {
                                parametersOf("", AnalyticsEvent.SettingsSection.REPORT)
                            }
                        }
                    MatchReportViewStateFactory(dataMapper)
                }
        }

        // Requests a fresh eventPreview entry, retrying on reconnect under the STATE_KEY lock, and
        // returns once the first result is collected.
        private suspend fun refreshReportState(networkStateManager: NetworkStateManager) {
            repositoryProvider
                .getEventDetailStore()
                .eventPreview
                .stream(StoreRequest.Fresh(reportKey))
                .withRetryOnReconnect(
                    networkStateManager = networkStateManager,
                    stateLock = StateLock(tag = getStateLockTag(), key = STATE_KEY),
                ).collectFirstResult()
        }

        // Works like refreshReportState but on reportStream with signsKey, and it uses the same
        // STATE_KEY lock key.
        private suspend fun refreshSignsState(networkStateManager: NetworkStateManager) {
            repositoryProvider
                .getEventDetailStore()
                .reportStream
                .stream(StoreRequest.Fresh(signsKey))
                .withRetryOnReconnect(
                    networkStateManager = networkStateManager,
                    stateLock = StateLock(tag = getStateLockTag(), key = STATE_KEY),
                ).collectFirstResult()
        }

        private suspend fun refreshReport(networkStateManager: NetworkStateManager) {
            when {
                isSigns -> refreshSignsState(networkStateManager)
                else -> refreshReportState(networkStateManager)
            }
        }

        // Reads eventPreview with a cached request and refresh off. Data results are converted
        // with toPreviewItem, keeping their origin, and any other result is passed through
        // copyResponse.
        private fun reportStateFlow() =
            repositoryProvider
                .getEventDetailStore()
                .eventPreview
                .stream(StoreRequest.Cached(reportKey, refresh = false))
                .map { result ->
                    when (result) {
                        is LoadResult.Data -> LoadResult.Data(value = result.value.toPreviewItem(), origin = result.origin)
                        else -> result.copyResponse()
                    }
                }

        // flowFor gets two flow wrappers: the first adds reconnect retry under STATE_KEY, and the
        // second adds retryWhileNetworkAvailable under its own SIGNS_STATE_KEY lock. The result is
        // cast to a Report flow for getViewState.
        private fun signsStateFlow(
            networkStateManager: NetworkStateManager,
            scope: CoroutineScope,
        ) =
            repositoryProvider
                .getEventDetailStore()
                .reportStream
                .flowFor(
                    signsKey,
                    scope,
                    {
                        it.withRetryOnReconnect(
                            networkStateManager = networkStateManager,
                            stateLock = StateLock(tag = getStateLockTag(), key = STATE_KEY),
                        )
                    },
                    {
                        it.retryWhileNetworkAvailable(
                            networkStateManager,
                            StateLock(tag = getStateLockTag(), key = SIGNS_STATE_KEY),
                            3,
                        )
                    },
                ) as Flow<LoadResult<Report>>
    }
