/*
 * Chooses and builds the view state provider behind each summary adapter type. The primary
 * constructor holds one zero-argument lambda per adapter type. get runs the lambda that matches
 * the requested type, so a provider is created only when asked for. The secondary constructor
 * fills every lambda from one shared set of inputs: saved state wrapper, repository provider,
 * configuration and network lock tag factory. With those lambdas, each get call constructs a fresh
 * provider, so a caller that needs one instance per type must keep what it receives.
 */
package app.eventdetail.ads

import app.belrerel.BelreRelViewStateProviderImpl
import app.currentround.MatchComponentsViewModel
import app.draw.EventDetailDataFactory
import app.draw.FeedFetchers
import app.duel.broadcast.BroadcastViewModel
import app.eventsummary.EventSummaryResultsViewModel
import app.events2.EvsaFenPresenter
import app.zenrolin.ZenroLinViewModel
import duel.detail.DuelDetailCommonModel
import app.match.state.MatchStateViewModel
import app.matchsummary.preview.MatchSummaryPreviewViewModel
import app.odds.detail.OddsViewModel
import app.refresh.EvsaFenViewModel
import app.teamform.TeamFormViewModel
import app.calvavik.CalvaVikDuelViewModel
import app.topstats2.TopStatsViewModel
import match.information.MatchInformationViewModel
import renlalio.RenlaLioViewModel
import newsfeed.NewsListViewModel2
import org.koin.mp.KoinPlatform
import statistics.StatisticsViewModel
import summary.EventSummaryAdapterTypesViewState
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider

/**
 * Each property is a factory, not a provider: nothing is built until get invokes it, and whatever
 * the lambda returns is handed back unchanged.
 */
class ViewStateFactory(
    private val summaryResultsComponentsViewStateProvider: () -> ViewStateProvider,
    private val matchInformationComponentsViewStateProvider: () -> ViewStateProvider,
    private val preMatchOddsComponentsViewStateProvider: () -> ViewStateProvider,
    private val zenroLinComponentsViewStateProvider: () -> ViewStateProvider,
    private val odds2ViewStateProvider: () -> ViewStateProvider,
    private val duelMatchStreamingComponentsViewStateProvider: () -> ViewStateProvider,
    private val jallaNixViewStateProvider: () -> ViewStateProvider,
    private val topStatsComponentsViewStateProvider: () -> ViewStateProvider,
    private val renlaLioComponentsViewStateProvider: () -> ViewStateProvider,
    private val teamFormComponentsViewStateProvider: () -> ViewStateProvider,
    private val matchSummaryPreviewComponentsViewStateProvider: () -> ViewStateProvider,
    private val newsListViewStateProvider: () -> ViewStateProvider,
    private val calvaVikComponentsViewStateProvider: () -> ViewStateProvider,
    private val matchRoundByRoundViewStateProvider: () -> ViewStateProvider,
    private val renleRenComponentsViewStateProvider: () -> ViewStateProvider,
    private val statisticsViewStateProvider: () -> ViewStateProvider,
    private val belreRelViewStateProvider: () -> ViewStateProvider,
) {

    /**
     * The lambdas capture these arguments, so they live as long as this factory, and configuration
     * properties are read when get runs rather than now. Not every provider receives every
     * argument: zenroLinEnabled reaches only the LIVE_ODDS provider, hasStandaloneOddsComparison
     * only ODDS_2, and newsRepositoryProvider only the news list. The match state, statistics and
     * BelreRel providers get no lock tag factory.
     */
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: EventDetailDataFactory,
        newsRepositoryProvider: FeedFetchers,
        configuration: EventSummaryViewModel.Configuration,
        networkStateLockTagFactory: (String) -> String,
        zenroLinEnabled: Boolean,
        hasStandaloneOddsComparison: (DuelDetailCommonModel) -> Boolean
    ) : this(
        summaryResultsComponentsViewStateProvider = {
            EventSummaryResultsViewModel(
                saveStateWrapper,
                repositoryProvider,
                networkStateLockTagFactory
            )
        },
        matchInformationComponentsViewStateProvider = {
            MatchInformationViewModel(
                saveStateWrapper,
                repositoryProvider,
                networkStateLockTagFactory
            )
        },
        preMatchOddsComponentsViewStateProvider = {
            EvsaFenViewModel(
                saveStateWrapper,
                repositoryProvider,
                // pre-match odds never show live odds
                configuration.viewStateProviderConfiguration.copy(
                    zenroLinEnabled = false
                ),
                networkStateLockTagFactory
            )
        },
        zenroLinComponentsViewStateProvider = {
            ZenroLinViewModel(
                saveStateWrapper,
                repositoryProvider,
                configuration.viewStateProviderConfiguration,
                networkStateLockTagFactory,
                zenroLinEnabled
            )
        },
        odds2ViewStateProvider = {
            KoinPlatform.getKoin().get<OddsViewModel.Factory>().create(
                saveStateWrapper,
                networkStateLockTagFactory,
                repositoryProvider.duelStore,
                configuration.viewStateProviderConfiguration,
                hasStandaloneOddsComparison
            )
        },
        duelMatchStreamingComponentsViewStateProvider = {
            BroadcastViewModel(
                saveStateWrapper,
                repositoryProvider,
                BroadcastViewModel.Configuration(
                    configuration.broadcastingEnabled,
                    configuration.viewStateProviderConfiguration.broadcastingBookmakersDisabled
                ),
                networkStateLockTagFactory
            )
        },
        jallaNixViewStateProvider = {
            EvsaFenPresenter(
                saveStateWrapper,
                repositoryProvider,
                configuration.jallaNixConfig,
                networkStateLockTagFactory,
                configuration.viewStateProviderConfiguration.jallaNixSummaryPlacement
            )
        },
        topStatsComponentsViewStateProvider = {
            TopStatsViewModel(
                saveStateWrapper,
                repositoryProvider,
                networkStateLockTagFactory
            )
        },
        renlaLioComponentsViewStateProvider = {
            RenlaLioViewModel(
                saveStateWrapper,
                repositoryProvider,
                networkStateLockTagFactory
            )
        },
        teamFormComponentsViewStateProvider = {
            TeamFormViewModel(
                saveStateWrapper,
                repositoryProvider,
                networkStateLockTagFactory
            )
        },
        matchSummaryPreviewComponentsViewStateProvider = {
            MatchSummaryPreviewViewModel(
                saveStateWrapper,
                repositoryProvider,
                networkStateLockTagFactory
            )
        },
        newsListViewStateProvider = {
            NewsListViewModel2(
                saveStateWrapper,
                newsRepositoryProvider,
                repositoryProvider,
                networkStateLockTagFactory
            )
        },
        calvaVikComponentsViewStateProvider = {
            CalvaVikDuelViewModel(
                repositoryProvider,
                saveStateWrapper,
                configuration.imageUri,
                configuration.medialibUrl,
                networkStateLockTagFactory,
                configuration.useMatchReportCompat
            )
        },
        matchRoundByRoundViewStateProvider = {
            MatchComponentsViewModel(
                saveStateWrapper,
                repositoryProvider,
                true,
                networkStateLockTagFactory
            )
        },
        renleRenComponentsViewStateProvider = {
            MatchStateViewModel(
                saveStateWrapper,
                repositoryProvider
            )
        },
        statisticsViewStateProvider = {
            StatisticsViewModel(
                saveStateWrapper,
                repositoryProvider,
                StatisticsViewModel.Configuration(
                    detailLargeBannerEnabled = false,
                    isSummary = true
                )
            )
        },
        belreRelViewStateProvider = {
            BelreRelViewStateProviderImpl(
                repositoryProvider,
                saveStateWrapper,
                isBelreRelAdvertisementDisclosureEnabled = configuration.belreRelAdvertisementDisclosureEnabled
            )
        }
    )

    /**
     * Gets its result by invoking the lambda mapped to adapterType; nothing is cached, so repeated
     * calls for the same type repeat the construction.
     */
    operator fun get(adapterType: EventSummaryAdapterTypesViewState.AdapterType): ViewStateProvider {
        // The when is used as a value and has no else branch, so it must cover every AdapterType.
        // A new type won't compile until it is mapped here, and no type falls back to a default
        // provider.
        return when (adapterType) {
            // TOP_MEDIA is served by the CalvaVik provider, the only one that gets the image URI,
            // media library URL and match report flag from the configuration.
            EventSummaryAdapterTypesViewState.AdapterType.TOP_MEDIA -> calvaVikComponentsViewStateProvider()
            EventSummaryAdapterTypesViewState.AdapterType.SUMMARY_RESULTS -> summaryResultsComponentsViewStateProvider()
            EventSummaryAdapterTypesViewState.AdapterType.MATCH_INFO -> matchInformationComponentsViewStateProvider()
            // PRE_MATCH_ODDS and LIVE_ODDS use different view models fed from the same provider
            // configuration. The pre-match copy forces zenroLinEnabled to false, while the
            // LIVE_ODDS provider gets the configuration unchanged plus the separate
            // zenroLinEnabled argument.
            EventSummaryAdapterTypesViewState.AdapterType.PRE_MATCH_ODDS -> preMatchOddsComponentsViewStateProvider()
            EventSummaryAdapterTypesViewState.AdapterType.LIVE_ODDS -> zenroLinComponentsViewStateProvider()
            // ODDS_2 resolves OddsViewModel.Factory from the global Koin container on every call,
            // so Koin must be started with that factory registered before this branch runs. It is
            // also the only provider given the duel store rather than the whole repository
            // provider.
            EventSummaryAdapterTypesViewState.AdapterType.ODDS_2 -> odds2ViewStateProvider()
            // BROADCASTING builds its own configuration from broadcastingEnabled and the provider
            // configuration's broadcastingBookmakersDisabled flag.
            EventSummaryAdapterTypesViewState.AdapterType.BROADCASTING -> duelMatchStreamingComponentsViewStateProvider()
            // GAMBLE_RESPONSIBLY is served by the EvsaFen presenter, set up with jallaNixConfig
            // and the summary placement from the provider configuration.
            EventSummaryAdapterTypesViewState.AdapterType.GAMBLE_RESPONSIBLY -> jallaNixViewStateProvider()
            EventSummaryAdapterTypesViewState.AdapterType.TOP_STATS -> topStatsComponentsViewStateProvider()
            EventSummaryAdapterTypesViewState.AdapterType.PLAYER_SCRATCHES -> renlaLioComponentsViewStateProvider()
            EventSummaryAdapterTypesViewState.AdapterType.TEAM_FORM -> teamFormComponentsViewStateProvider()
            EventSummaryAdapterTypesViewState.AdapterType.PREVIEW -> matchSummaryPreviewComponentsViewStateProvider()
            EventSummaryAdapterTypesViewState.AdapterType.FS_NEWS -> newsListViewStateProvider()
            // CURRENT_GAME always passes a fixed true as the third constructor argument, so
            // configuration cannot change it.
            EventSummaryAdapterTypesViewState.AdapterType.CURRENT_GAME -> matchRoundByRoundViewStateProvider()
            EventSummaryAdapterTypesViewState.AdapterType.MATCH_POLL -> renleRenComponentsViewStateProvider()
            // STATISTICS always runs with isSummary set and the large detail banner off, whatever
            // the configuration holds.
            EventSummaryAdapterTypesViewState.AdapterType.STATISTICS -> statisticsViewStateProvider()
            // AUDIO_COMMENTARY takes the repository provider before the saved state wrapper and
            // reads only the advertisement disclosure flag from the configuration.
            EventSummaryAdapterTypesViewState.AdapterType.AUDIO_COMMENTARY -> belreRelViewStateProvider()
        }
    }
}
