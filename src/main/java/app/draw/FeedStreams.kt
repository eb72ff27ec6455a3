package app.draw

import app.config.AppConfig
import app.datasource.DataSource
import app.datasource.Fetcher
import app.feed.parse2.PageLayoutMapper
import app.highlights2.EventHighlights
import app.http.RequestExecutor
import app.odds4.CachedUpdateFetcher
import app.odds4.CachedUpdateOddsFetcher
import app.odds4.SimpleOddsFetcher
import app.odds4.TimedCachedOddsFetcher
import app.odds4.TimedOddsFetcher
import app.odds4.TimedUpdateInfoFetcher
import app.odds4.UpdateOddsFetcher
import app.odds4.UpdateResultFetcher
import app.report.ReportsParser
import app.stats.StatisticsModelFactory
import app.tree.model.ModelFactory
import dranono.PelleZoComponent
import feed2.ModelMapperResult
import graphql.client.GraphQLQueryExecutor
import matchhistory.MatchHistoryComponent
import org.koin.core.scope.Scope
import statistics2.StatisticsFeature
import store.OrderRegistration
import store.StringFetcher

/**
 * The event detail tabs' feeds, the one [FeedStreamFactories] the DI container holds (read through
 * [EventDetailDataFactory.eventDetailStore]), built as the duel stores are ([createDuelStores]):
 * - node feeds (news, statistics, highlights, match history, player statistics, report) are read
 *   into a node tree by the node fetcher (feed text parsed by the tree's tag mapper) and converted
 *   by their tab's node model factory ([FeedFetcherFactories.feedMapper]);
 * - the top stats, live odds, lineups and lineups/RenlaLio updates come from the data service's queries
 *   (app.odds4 fetchers), as a runner over a cache and a fetch action of updates; the event preview
 *   (a report or a sport preview) from its query, in a memory store;
 * - the pitchers feed is parsed by its feed parser ([PageLayoutMapper]).
 * Every store lives in memory for [FeedFetcherFactories.cacheTtl]. The feeds whose parser or
 * source no built file holds are stores whose loads fail with an [IllegalStateException] naming it;
 * the others are not touched by that.
 */
fun Scope.createFeedStreams(): FeedStreamFactories {
    val appConfig = get<AppConfig>()
    val storeFactory = get<OrderRegistration>()
    val graphQLQueryExecutor = { get<GraphQLQueryExecutor>() }
    val projectId = appConfig.project.parentId()
    val ttl = FeedFetcherFactories.cacheTtl
    val duelStore = { get<OddsCacheProvider>() }
    // A node feed's store: its node tree (fetched by the request key the stream builds) converted
    // by the tab's model factory, made when the stream is first read.
    @Suppress("UNCHECKED_CAST")
    fun node(modelFactory: () -> ModelFactory): (Fetcher, (EventKey) -> String) -> DataSource = { nodeFetcher, requestKey ->
        storeFactory.store(FeedFetcherFactories.feedMapper(modelFactory())(nodeFetcher, requestKey as (Any?) -> Any?))
    }
    // A plain feed's store: its text parsed by the parser, made when the stream is first read.
    @Suppress("UNCHECKED_CAST")
    fun parsed(parser: () -> ModelMapperResult<*>): (Fetcher) -> DataSource = { fetcher ->
        storeFactory.store(ParsedFeedFetcher(fetcher as StringFetcher<Any, String?>, parser()))
    }
    return FeedStreamFactories(
        requestExecutor = get<RequestExecutor>(),
        projectTypeProvider = { appConfig.project.getType() },
        // The signatures the tabs' feeds are checked against: the duel's signature feed.
        duelSignsGetter = { duelStore().duelSignature },
        topStatsFactory = { storeFactory.createCache(TimedUpdateInfoFetcher(projectId, graphQLQueryExecutor()), ttl) },
        topStatsUpdateFactory = {
            storeFactory.createWithComponents(emptySet(), UpdateResultFetcher(projectId, graphQLQueryExecutor()), null, ttl)
        },
        lineupsFactory = {
            storeFactory.createCache(TimedOddsFetcher(projectId, appConfig.media.baseUrl(), graphQLQueryExecutor()), ttl)
        },
        lineupsUpdateFactory = {
            storeFactory.createWithComponents(emptySet(), UpdateOddsFetcher(projectId, graphQLQueryExecutor()), null, ttl)
        },
        predictedLineupsFactory = { missing("the predicted lineups fetcher (app/odds4/ImageUrlFetcher.kt, listed)") },
        renlaLioFactory = { storeFactory.createCache(failing("the RenlaLio fetcher (app/odds4/TimedUpdateFetcher.kt, listed)"), ttl) },
        renlaLioUpdateFactory = {
            storeFactory.createWithComponents(emptySet(), CachedUpdateFetcher(graphQLQueryExecutor()), null, ttl)
        },
        eventPreviewFactory = { storeFactory.store(SimpleOddsFetcher(projectId, graphQLQueryExecutor())) },
        eventStatisticsFactory = { missing("the statistics feed parser (df_st_)") },
        eventStatisticsNodeFactory = node(::StatisticsFeature),
        solleZaFactory = { missing("the H2H feed parser (df_hh_, duel.detail.SolleZa)") },
        pelleZoFactory = node(::PelleZoComponent),
        evsaFenFactory = { missing("the odds feed parser (df_od_, duel.detail.EvsaFen)") },
        eventSummaryTableResultsFactory = { missing("the results table feed parser (df_sur_, app/feed/parse2/SectionMapper.kt, listed)") },
        eventGolfSummaryTableResultsFactory = { missing("the golf results table feed parser (df_sur_)") },
        eventSummaryIncidentsFactory = { missing("the incidents feed parser (df_sui_)") },
        eventZenroLinFactory = { missing("the live odds feed parser (df_lod2_)") },
        eventZenroLinUpdatableFactory = {
            storeFactory.createCache(TimedCachedOddsFetcher(projectId, graphQLQueryExecutor()), ttl)
        },
        eventZenroLinUpdateFactory = {
            storeFactory.createWithComponents(emptySet(), CachedUpdateOddsFetcher(projectId, graphQLQueryExecutor()), null, ttl)
        },
        eventHighlightsModelFactory = node(::EventHighlights),
        quanoLinFactory = { missing("the live commentary feed parser (df_lc_, app/feed/parse2/SummaryParser.kt, listed)") },
        matchHistoryFactory = { missing("the match history feed parser (df_mh_, app/feed/parse2/IncidentParser.kt, listed)") },
        // The summary shows the score rows only; the full history also their point texts.
        matchHistorySummaryFactory = node { MatchHistoryComponent(rowPointsEnabled = false) },
        matchHistoryNodeFactory = node { MatchHistoryComponent(rowPointsEnabled = true) },
        matchHistorySummaryNodeFactory = node { MatchHistoryComponent(rowPointsEnabled = false) },
        baseballPitchersFactory = parsed(::PageLayoutMapper),
        playerStatisticsNodeFactory = node(::StatisticsModelFactory),
        playerStatisticsFactory = { missing("the player statistics feed parser (df_ps_)") },
        reportStreamFactory = node(::ReportsParser),
        // The request fetchers give the feed's text, which the tree's tag mapper reads into nodes.
        nodeFetcherFactory = { fetcher, objectFactory ->
            @Suppress("UNCHECKED_CAST")
            ParsedFeedFetcher(fetcher as StringFetcher<Any, String?>, objectFactory) as Fetcher
        },
    )
}

/**
 * A feed whose parser or source is in no built file: a store whose every load fails, naming it, so
 * the stream that reads it fails as a failed load does and its screen shows its error state.
 */
private fun Scope.missing(what: String) = get<OrderRegistration>().createStore(failing(what), FeedFetcherFactories.cacheTtl)

private fun failing(what: String) = StringFetcher<Any, Any?> { error("Not in the build: $what") }

/**
 * The summaries of no-duel events, the one [AgeVerificationFeatureUpdater] the DI container holds
 * (read through [EventDetailDataFactory.getSummaryStore]), checked against the stage participant's
 * signatures ([OddsCacheProvider.evneDexSignature]). No built parser reads either feed: the summary
 * table's parser (app/feed/parse2/SectionMapper.kt) is listed, written against another golf round
 * builder, and no file parses the stage information feed.
 */
fun Scope.createSummaryStreams(): AgeVerificationFeatureUpdater {
    val appConfig = get<AppConfig>()
    return AgeVerificationFeatureUpdater(
        requestExecutor = get<RequestExecutor>(),
        projectTypeProvider = { appConfig.project.getType() },
        evneDexSignsGetter = { get<OddsCacheProvider>().evneDexSignature },
        evneDexSummaryFactory = { missing("the results table feed parser (df_sup_, app/feed/parse2/SectionMapper.kt, listed)") },
        evneDexStageInfoFactory = { missing("the stage information feed parser (esi_)") },
    )
}
