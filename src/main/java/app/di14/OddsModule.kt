/*
 * Koin module that wires the odds screens' data sources and the fetchers behind them. The four
 * store-backed sources are singletons, each built by OrderRegistration.createStore from one
 * fetcher and the shared FeedFetcherFactories.cacheTtl. The live-odds source is instead a factory
 * that combines a cache runner, the named update FetchAction, an identity function and
 * Odds2ItemReducer through DataStreamController. Koin resolves each get() only when a definition
 * is requested, so the order of declarations here does not matter.
 */
package app.di14

import app.datastream.DataStreamController
import app.datastream.FetchAction
import favorites2.NotificationPlayerFactory
import favorites2.EpsNotificationPlayerUseCase
import app.draw.FeedFetcherFactories
import app.mapper4.DelegatingBetFetcher
import app.mapper4.EventBetFetcher
import app.mapper4.FullBetFetcher
import app.mapper4.ParticipantBetFetcher
import app.mapper4.ScreenRenderer
import app.mapper4.SystemTimeBetFetcher
import app.mapper4.UpdateFetcher
import app.odds2.Odds2ItemModelUpdatable
import app.odds2.Odds2ItemReducer
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import eps.StaticDataDelegate
import store.DataSource
import store.OrderRegistration
import app.odds4.NetworkUrlsFetcher
import app.lifecycle6.ProjectId
import app.config.AppConfig

val oddsModule = module {

    // Declared as single, so every consumer asking for this name shares one store and its cache.
    single<DataSource<*, *>>(named("odds2LiveBettingTypeMenu")) {
        val dataSourceOrderRegistration = get<OrderRegistration>()
        val fetcher = get<EventBetFetcher>()
        val cacheTtl = FeedFetcherFactories.cacheTtl

        dataSourceOrderRegistration.createStore(fetcher, cacheTtl)
    }

    // This DataSource is the app.datastream type, not the store.DataSource used by the named
    // singletons. Because it is a factory, each request builds a fresh cache runner and data
    // source.
    factory<app.datastream.DataSource<Any, Odds2ItemModelUpdatable>>(named("odds2LiveOdds")) {
        val dataStreamOrderRegistration = get<OrderRegistration>()
        val fetcher = get<SystemTimeBetFetcher>()
        val cacheTtl = FeedFetcherFactories.cacheTtl

        val runner = dataStreamOrderRegistration.createCache(fetcher, cacheTtl)
        // Resolves the named factory declared below, so each live-odds source gets its own update
        // action.
        val fetchAction = get<FetchAction>(named("odds2LiveOddsUpdate"))
        val identityFunction = IdentityFunction
        val combiner = get<Odds2ItemReducer>()

        DataStreamController.createDataSource(runner, fetchAction, identityFunction, combiner)
    }

    factory<FetchAction>(named("odds2LiveOddsUpdate")) {

        val fetchActionOrderRegistration = get<OrderRegistration>()
        val fetcher = get<UpdateFetcher>()
        // The update action is created with no query ids and no cache key.
        val queryIds = emptySet<String>()
        val cacheKey = null
        val cacheTtl = FeedFetcherFactories.cacheTtl

        fetchActionOrderRegistration.createWithComponents(queryIds, fetcher, cacheKey, cacheTtl)
    }

    single<DataSource<*, *>>(named("odds2PrematchBettingTypeMenu")) {
        val dataSourceOrderRegistration = get<OrderRegistration>()
        val fetcher = get<ParticipantBetFetcher>()
        val cacheTtl = FeedFetcherFactories.cacheTtl

        dataSourceOrderRegistration.createStore(fetcher, cacheTtl)

    }

    single<DataSource<*, *>>(named("odds2PrematchOdds")) {
        val dataSourceOrderRegistration = get<OrderRegistration>()
        val fullBetFetcher = get<FullBetFetcher>()
        val cacheTtl = FeedFetcherFactories.cacheTtl
        dataSourceOrderRegistration.createStore(fullBetFetcher, cacheTtl)
    }

    single<DataSource<*, *>>(named("teamForm")) {
        val dataSourceOrderRegistration = get<OrderRegistration>()
        val fetcher = get<NetworkUrlsFetcher>()
        val cacheTtl = FeedFetcherFactories.cacheTtl
        dataSourceOrderRegistration.createStore(fetcher, cacheTtl)
    }

    // The first argument is the project's subId from AppConfig; Koin fills the other three by
    // type.
    factory { EventBetFetcher(get<AppConfig>().project.subId, get(), get(), get()) }

    factoryOf(::SystemTimeBetFetcher)

    factoryOf(::UpdateFetcher)

    factory { ParticipantBetFetcher(get<AppConfig>().project.subId, get(), get(), get()) }

    factoryOf(::FullBetFetcher)

    // Unlike the bet fetchers, this fetcher takes its id from ProjectId rather than from
    // AppConfig.
    factory { NetworkUrlsFetcher(get<ProjectId>().projectId, get(), get(), get()) }

    // Binding to ScreenRenderer makes requests for ScreenRenderer also return a new
    // DelegatingBetFetcher.
    factoryOf(::DelegatingBetFetcher) bind ScreenRenderer::class

    factoryOf(::Odds2ItemReducer)

    // One shared use-case instance, built from the StaticDataDelegate resolved from the container.
    single<EpsNotificationPlayerUseCase> {

        val staticData = get<StaticDataDelegate>()

        NotificationPlayerFactory(staticData)

    }

}
