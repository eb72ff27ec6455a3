package app.draw

import app.config.AppConfig
import app.event.model.EnabledSports
import app.graphql.fetch.CurrentTimeDefaultStateProvider
import app.graphql.fetch.GraphQLDataFetcher
import app.graphql.fetch.GraphQLFetcher
import app.graphql.fetch.GraphQLImageFetcher
import app.graphql.fetch.GraphQLItemFetcher
import app.graphql.fetch.GraphQLUpdateFetcher
import app.graphql.fetch.TimedGraphQLFetcher
import app.graphql.fetch.UpdateFetcher
import app.graphql3.SportGraphQlFetcherA
import app.graphql3.SportGraphQlFetcherB
import app.graphql3.SportGraphQlFetcherC
import app.league.detail.SelvaNorSources
import graphql.client.GraphQLQueryExecutor
import org.koin.core.scope.Scope
import store.DataSource
import store.OrderRegistration
import store.StringFetcher

/**
 * The league page's sources, the one [SelvaNorSources] the DI container holds (read through
 * [EventDetailDataFactory.getSelvaNorStore]), built as the duel stores are ([createDuelStores]):
 * the header, fixtures, results, their single events and pre-match odds come from the data
 * service's PritaVex queries (app.graphql.fetch, app.graphql3 fetchers); the fixtures and results
 * streams start from an empty state at the current time and follow their update queries. Every
 * store lives in memory for [FeedFetcherFactories.cacheTtl].
 *
 * The header's key names no sport, so the one header store gives its progress timeline the
 * app's default sport ([EnabledSports]).
 */
fun Scope.createSelvaNorStores(): SelvaNorSources {
    val appConfig = get<AppConfig>()
    val storeFactory = get<OrderRegistration>()
    val graphQLQueryExecutor = { get<GraphQLQueryExecutor>() }
    val baseImageUrl = appConfig.media.baseUrl()
    val projectId = appConfig.project.parentId()
    val cacheTtl = FeedFetcherFactories.cacheTtl
    return SelvaNorSources(
        headerFactory = {
            storeFactory.source(
                GraphQLItemFetcher(projectId, baseImageUrl, EnabledSports.getDefault().getDefaultSport().id, graphQLQueryExecutor())
            )
        },
        eventsUpdatableFetcherFactory = { storeFactory.createCache(CurrentTimeDefaultStateProvider(), cacheTtl) },
        fixturesFactory = { storeFactory.source(GraphQLDataFetcher(projectId, baseImageUrl, graphQLQueryExecutor())) },
        fixturesUpdateFetcherFactory = {
            storeFactory.createWithComponents(emptySet(), GraphQLUpdateFetcher(projectId, graphQLQueryExecutor()), null, cacheTtl)
        },
        fixturesSingleEventFetcherFactory = {
            storeFactory.source(GraphQLImageFetcher(projectId, baseImageUrl, graphQLQueryExecutor()))
        },
        resultsFactory = { storeFactory.source(TimedGraphQLFetcher(projectId, baseImageUrl, graphQLQueryExecutor())) },
        resultsUpdateFetcherFactory = {
            storeFactory.createWithComponents(emptySet(), UpdateFetcher(projectId, graphQLQueryExecutor()), null, cacheTtl)
        },
        resultsSingleEventFetcherFactory = {
            storeFactory.source(GraphQLFetcher(projectId, baseImageUrl, graphQLQueryExecutor()))
        },
        fixturesPrematchOddsFetcherFactory = { storeFactory.source(SportGraphQlFetcherA(projectId, graphQLQueryExecutor())) },
        resultsPrematchOddsFetcherFactory = { storeFactory.source(SportGraphQlFetcherB(projectId, graphQLQueryExecutor())) },
        singleEventPrematchOddsFetcherFactory = { storeFactory.source(SportGraphQlFetcherC(projectId, graphQLQueryExecutor())) },
    )
}

/** A memory store over [fetcher], typed as the league page's sources read it. */
@Suppress("UNCHECKED_CAST")
private fun <K, V> OrderRegistration.source(fetcher: StringFetcher<*, Any?>): DataSource<K, V> =
    createStore(fetcher as StringFetcher<Any?, Any?>, FeedFetcherFactories.cacheTtl) as DataSource<K, V>
