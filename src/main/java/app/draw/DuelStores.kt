package app.draw

import app.config.AppConfig
import app.errors2.ApiException
import app.feed.parse2.DocumentMapper
import app.feed.parse2.FeedFieldMapper
import app.feed.parse2.FrameMapper
import app.feed.parse2.MatchParser
import app.graphql.DetailDuelBaseQuery
import app.http.RequestExecutor
import app.http.ServiceType
import app.http.isOk
import app.layout.EventSummaryOdds
import app.odds4.CachedOddsFetcher
import app.participant.mapper.createParticipantModel
import app.token.FeedParser
import app.tree.model.ModelNode
import broadcast.BroadcastInfoModel
import duel.detail.DetailBaseModel
import duel.detail.DetailSignatureModel
import duel.detail.DuelDetailCommonModel
import duel.detail.EvneDexDetailCommonModel
import feed2.ModelMapperResult
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.data.GraphQLBettingDataSource
import odds.prematch.PreMatchOddsComponent
import org.koin.core.scope.Scope
import store.DataSource
import store.OrderRegistration
import store.StringFetcher

/**
 * The duel detail's stores, the one [OddsCacheProvider] the DI container holds (read through
 * [EventDetailDataFactory.duelStore]): the feeds of an event's common data, signatures and TV
 * information are parsed by the feed parsers of app.feed.parse2, the base data comes from the data
 * service's base queries and the pre-match odds from their node feed (or the odds query). Every
 * store lives in memory for [FeedFetcherFactories.cacheTtl], as the news and onboarding stores do.
 */
fun Scope.createDuelStores(): OddsCacheProvider {
    val requestExecutor = get<RequestExecutor>()
    val appConfig = get<AppConfig>()
    val storeFactory = get<OrderRegistration>()
    val graphQLQueryExecutor = { get<GraphQLQueryExecutor>() }
    val baseImageUrl = appConfig.media.baseUrl()
    val projectId = appConfig.project.parentId()
    return OddsCacheProvider(
        requestExecutor = requestExecutor,
        projectTypeProvider = { appConfig.project.getType() },
        duelBaseFactory = {
            storeFactory.store(DuelBaseFetcher(projectId, graphQLQueryExecutor(), baseImageUrl))
        },
        duelCommonFactory = { fetcher -> storeFactory.store(ParsedFeedFetcher(fetcher, FeedFieldMapper())) },
        duelSignatureFactory = { fetcher -> storeFactory.store(ParsedFeedFetcher(fetcher, DocumentMapper())) },
        evneDexBaseFactory = {
            storeFactory.store(GraphQLBettingDataSource(projectId, graphQLQueryExecutor(), baseImageUrl))
        },
        evneDexCommonFactory = { fetcher -> storeFactory.store(ParsedFeedFetcher(fetcher, MatchParser())) },
        evneDexSignatureFactory = { fetcher -> storeFactory.store(ParsedFeedFetcher(fetcher, DocumentMapper())) },
        preMatchOddsFactory = { nodeFetcher, requestKey ->
            storeFactory.store(object : StringFetcher<PreMatchOddsKey, EventSummaryOdds> {
                override suspend fun fetch(key: PreMatchOddsKey): EventSummaryOdds =
                    PreMatchOddsComponent().convert(nodeFetcher.fetch(requestKey(key)) as ModelNode) as EventSummaryOdds
            })
        },
        preMatchOddsFsdsFactory = {
            storeFactory.store(object : StringFetcher<PreMatchOddsKey, EventSummaryOdds> {
                override suspend fun fetch(key: PreMatchOddsKey): EventSummaryOdds =
                    CachedOddsFetcher(key.sportId, graphQLQueryExecutor()).fetch(key)
            })
        },
        eventBroadcastInfoModelFactory = { fetcher -> storeFactory.store(ParsedFeedFetcher(fetcher, FrameMapper())) },
        usePreMatchFsds = false,
    )
}

/** A memory store over [fetcher], typed as its callers read it. */
@Suppress("UNCHECKED_CAST")
internal fun <K, V> OrderRegistration.store(fetcher: StringFetcher<K, V>): DataSource<K, V> =
    createStore(fetcher as StringFetcher<K, Any?>, FeedFetcherFactories.cacheTtl) as DataSource<K, V>

/** Parses the feed text [fetcher] brings with [parser]; a missing text is an error of the store. */
internal class ParsedFeedFetcher<K, T>(
    private val fetcher: StringFetcher<K, String?>,
    private val parser: ModelMapperResult<T>,
) : StringFetcher<K, T> {
    override suspend fun fetch(key: K): T =
        FeedParser { parser.map(it) }.parse(requireNotNull(fetcher.fetch(key)) { "No feed for $key" }.iterator())
}

/** The base data of a duel event, the data service's base query for the event. */
private class DuelBaseFetcher(
    private val projectId: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val baseImageUrl: String,
) : StringFetcher<EventKey, DetailBaseModel> {
    override suspend fun fetch(key: EventKey): DetailBaseModel {
        val query = DetailDuelBaseQuery(eventId = key.eventId, projectId = projectId)
        val response = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        // A response that is not OK throws ApiException with its status code, as the
        // stage-participant base does (graphql.data.GraphQLBettingDataSource).
        if (!response.isOk())
            throw ApiException(response.statusCode)
        return DefaultResponseParser.parseResponse(response, query).createParticipantModel(baseImageUrl = baseImageUrl)
    }
}
