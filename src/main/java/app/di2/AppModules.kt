/*
 * Wires the feed, query and stats types into one Koin module. Shared services such as the feed
 * store, repository factory and stats sources are created once, while key builders, mappers and
 * update repositories are rebuilt on each lookup. Each create function resolves its inputs from
 * the scope when Koin first asks for its type, so declaration order inside the module does not
 * matter. Keys pass through qualified RequestFactory builders into query objects, and the feed
 * store turns those into one-shot, flowing or cached sources. The repository factory joins a
 * one-shot source with an update source and StatsSource, and two string-qualified
 * StatsRepositoryDelegate singletons wrap the results in CacheStore.
 */
package app.di2

import app.feed.FeedRepository
import app.feed.FeedStore
import app.feed.RequestFactory
import app.graphql.DetailPMSPlayerStaticQuery
import app.graphql.DetailPMSPlayerStatsQuery
import app.graphql.DetailPMSStaticQuery
import app.graphql.DetailPMSStatsQuery
import app.graphql.DetailPMSUpdateQuery
import app.keys.PlayerKey
import app.keys.StaticKeyInput
import app.keys.StatsDetailKey
import app.keys.StatsUpdateKeyInput
import app.mapping.EpsSnapshotMapper
import app.mapping.EpsStageFetcher
import app.mapping.ListUpdateFetcher
import app.mapping.StageResolver
import app.mapping.UpdateFetcher
import app.mapping.UpdateResponseHandler
import app.update2.CacheStore
import app.update2.KeyMapper
import app.update2.KeyedRepository
import app.update2.PeriodicUpdateFactory
import app.update2.RepositoryFactory
import eps.MainDataRepositoryDelegate
import eps.RepositoryDelegate
import eps.StatsRepositoryDelegate
import eps.StaticDataDelegate
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import repository.ForwardingSource
import repository.RepositoryRelay
import repository.RepositoryWrapper
import stats.StatsSource

/**
 * Several return types are bound more than once (RequestFactory, MainDataRepositoryDelegate,
 * StatsRepositoryDelegate), so those must be looked up with the matching qualifier.
 */
private fun defineAppModule(module: Module) {

    // The feed store and the update repository makers the create functions below read.
    module.single<FeedStore> { FeedRepository() }
    // The object itself is bound, so every lookup returns that one factory.
    module.single<RepositoryFactory> { KeyedRepository.Factory }
    // This is a factory binding, so each update repository gets its own PeriodicUpdateFactory.
    module.factory<KeyMapper> { PeriodicUpdateFactory() }

    // StageFactory
    module.factoryOf(::StageResolver)

    //UpdateFactory
    module.factoryOf(::UpdateFetcher)

    //PlayerKeyFactory
    module.factory<RequestFactory>(
        qualifier = named(EpsQuery.EPS_PLAYER_STATIC_QUERY_BUILDER),
    ) { createPlayerKeyBuilder(this, it) }

    //PlayerDigestFactory
    module.factory<UpdateResponseHandler> { createPlayerFeedFactory(this, it) }

    //PlayerStatsKeyFactory
    module.factory<RequestFactory>(
        qualifier = named(EpsQuery.EPS_PLAYER_STATS_QUERY_BUILDER),
    ) { createPlayerStatsKeyBuilder(this, it) }

    //PlayerStatsQueryService
    module.single<RepositoryWrapper> { createPlayerStatsQueryService(this, it) }

    //PlayerStasUpdateRepository
    module.factory<MainDataRepositoryDelegate>(
        qualifier = named(EpsQuery.EPS_PLAYER_STATS_UPDATE_QUERY),
    ) { createPlayerStatsUpdateRepository(this, it) }

    //PlayerStaticStore
    module.single<StaticDataDelegate> { createPlayerStaticStore(this, it) }

    //StatsFactory
    module.factoryOf(::ListUpdateFetcher)

    //KeyFactory
    module.factory<RequestFactory>(
        qualifier = named(EpsQuery.EPS_STATIC_QUERY_BUILDER),
    ) { createStaticKeyBuilder(this, it) }

    // Static event data comes from the feed store's flowing query, built from ListUpdateFetcher
    // and the static key builder, and is created once.
    module.single<RepositoryDelegate> { createPlayerStaticService(this, it) }

    //FeedServiceBindings
    module.factory<EpsStageFetcher> { createPlayerFeed(this, it) }
    module.factory<EpsSnapshotMapper> { createPlayerStatsFeed(this, it) }

    //Stats Module
    module.factoryOf(::StatsSource)

    // StatsDetailKeyFactory
    module.factory<RequestFactory>(
        qualifier = named(EpsQuery.EPS_STATS_QUERY_BUILDER),
    ) { createStatsKeyBuilder(this, it) }

    // StatsUpdateKeyFactoryFactory
    module.factory<RequestFactory>(
        qualifier = named(EpsQuery.EPS_STATS_UPDATE_QUERY_BUILDER),
    ) { createStatsUpdateKeyBuilder(this, it) }

    //QueryServiceConnector
    module.single<RepositoryRelay> { createStatsQueryService(this, it) }

    //ForwardingServiceConnector
    module.single<ForwardingSource> { createStatsUpdateService(this, it) }

    //StatsUpdateRepository
    module.factory<MainDataRepositoryDelegate>(
        qualifier = named(EpsQuery.EPS_STATS_UPDATE_QUERY),
    ) { createStatsUpdateRepository(this, it) }

    //StatsDataStore-SingleExtra
    module.single<StatsRepositoryDelegate>(
        qualifier = named("ALL_STATS_DI_KEY"),
    ) { createAllStatsStore(this, it) }

    //StatsDataStore-SingleExtra
    module.single<StatsRepositoryDelegate>(
        qualifier = named("SINGLE_PLAYER_DI_KEY"),
    ) { createPlayerStatsStore(this, it) }

}

/**
 * Turns a StaticKeyInput into a DetailPMSStaticQuery; a key of any other type fails the cast with
 * ClassCastException when the query is built.
 */
private fun createStaticKeyBuilder(scope: Scope, params: ParametersHolder) : RequestFactory {
    return RequestFactory(
        queryBuilder = { key -> (key as StaticKeyInput).toStaticKey()},
    )
}

private fun StaticKeyInput.toStaticKey() = DetailPMSStaticQuery(
    eventId = this.eventId(),
    projectId = this.projectId(),
)

/**
 * Resolves the store, fetcher and qualified builder, then wraps the store's queryFlow result; as a
 * single, this runs once per Koin container.
 */
private fun createPlayerStaticService(scope: Scope, params: ParametersHolder) : RepositoryDelegate {
    val store = scope.get<FeedStore>()
    val stageFactory = scope.get<ListUpdateFetcher>()
    val staticKeyBuilder = scope.get<RequestFactory>(
        qualifier = named(EpsQuery.EPS_STATIC_QUERY_BUILDER),
    )
    val store2 = store.queryFlow(stageFactory, staticKeyBuilder)
    return RepositoryDelegate(store2)
}

//PlayerFeedMapperFactory
private fun createPlayerFeed(scope: Scope, params: ParametersHolder) : EpsStageFetcher {
    val stageResolver = scope.get<StageResolver>()
    return EpsStageFetcher(epsStageResolver = stageResolver)
}

private fun createPlayerStatsFeed(scope: Scope, params: ParametersHolder) : EpsSnapshotMapper {
    val stageResolver = scope.get<StageResolver>()
    return EpsSnapshotMapper(epsStageResolver = stageResolver)
}

/**
 * Builds the stats query; providerId is turned into a string here, while toDataKey passes it on
 * with its own type.
 */
private fun createStatsKeyBuilder(scope: Scope, params: ParametersHolder) : RequestFactory {
    return RequestFactory(
        queryBuilder = { key -> (key as StatsDetailKey).toStatsKey()},
    )
}

private fun StatsDetailKey.toStatsKey() = DetailPMSStatsQuery(
    eventId = this.eventId(),
    providerId = this.providerId().toString(),
)

/**
 * Builds the player static query from event, project and player ids, and expects a PlayerKey.
 */
private fun createPlayerKeyBuilder(scope: Scope, params: ParametersHolder) : RequestFactory {
    return RequestFactory(
        queryBuilder = { key -> (key as PlayerKey).toPlayerKey()},
    )
}

private fun PlayerKey.toPlayerKey() = DetailPMSPlayerStaticQuery(
    eventId = this.eventId(),
    projectId = this.projectId(),
    playerId = this.playerId()
)

/**
 * Expects a StatsUpdateKeyInput, the type produced by toDataKey and toPlayerStatsUpdateKey.
 */
private fun createStatsUpdateKeyBuilder(scope: Scope, params: ParametersHolder) : RequestFactory {
    return RequestFactory(
        queryBuilder = { key -> (key as StatsUpdateKeyInput).toStatsUpdateKey()},
    )
}

private fun StatsUpdateKeyInput.toStatsUpdateKey() = DetailPMSUpdateQuery(
    eventId = this.eventId(),
    providerId = this.providerId().toString(),
)

/**
 * One-shot stats source: queryOnce with the stage fetcher and the stats key builder, wrapped once
 * as a single RepositoryRelay.
 */
private fun createStatsQueryService(scope: Scope, params: ParametersHolder) : RepositoryRelay {
    val store = scope.get<FeedStore>()
    val mapper = scope.get<EpsStageFetcher>()
    val statsKeyBuilder = scope.get<RequestFactory>(
        qualifier = named(EpsQuery.EPS_STATS_QUERY_BUILDER),
    )
    val repository = store.queryOnce(mapper, statsKeyBuilder)
    return RepositoryRelay(repository)
}

/**
 * Both update repositories resolve ForwardingSource, and it is a single, so they share this one
 * update feed.
 */
private fun createStatsUpdateService(scope: Scope, params: ParametersHolder) : ForwardingSource {
    val store = scope.get<FeedStore>()
    val mapper = scope.get<EpsSnapshotMapper>()
    val statsKeyBuilder = scope.get<RequestFactory>(
        qualifier = named(EpsQuery.EPS_STATS_UPDATE_QUERY_BUILDER),
    )
    // The store gets the update key builder, the snapshot mapper, a false flag and a lambda
    // returning an empty map.
    val cache = store.fetchFeed(statsKeyBuilder, mapper, false, {
        emptyMap()
    })
    return ForwardingSource(cache)
}

/**
 * Joins the one-shot stats source with the update feed: the repository factory receives the relay,
 * the update source made by keyMapper.create from the forwarding source, a key converter and
 * StatsSource.
 */
private fun createStatsUpdateRepository(scope: Scope, params: ParametersHolder) : MainDataRepositoryDelegate {
    val repositoryFactory = scope.get<RepositoryFactory>()
    val keyMapper = scope.get<KeyMapper>()
    val repository = scope.get<RepositoryRelay>()
    val cache = scope.get<ForwardingSource>()
    val source = scope.get<StatsSource>()
    // Converts a detail key to an update key, so a request for StatsDetailKey(event, provider) is
    // followed by updates for the same event and provider.
    val mapper : (StatsDetailKey) -> StatsUpdateKeyInput = { key -> key.toDataKey() }

    val dataRepository = repositoryFactory.create(
        dataRepository = repository,
        updateDataRepository = keyMapper.create(cache),
        keyUpdate = mapper,
        dataModelUpdater = source,
    )

    return MainDataRepositoryDelegate(dataRepository)
}

/**
 * Copies only the event and provider ids.
 */
private fun StatsDetailKey.toDataKey() = StatsUpdateKeyInput(
    eventId = this.eventId(),
    providerId = this.providerId(),
)

/**
 * Singleton cache over the stats update repository; because this is a single, the factory-bound
 * delegate it pulls is built once for it.
 */
private fun createAllStatsStore(scope: Scope, params: ParametersHolder) : StatsRepositoryDelegate {
    val factory = CacheStore
    val mainDataRepositoryDelegate = scope.get<MainDataRepositoryDelegate>(
        qualifier = named(EpsQuery.EPS_STATS_UPDATE_QUERY),
    )
    return StatsRepositoryDelegate(factory.create(mainDataRepositoryDelegate))
}

/**
 * Works like the all-stats store, but sits over the player stats update repository.
 */
private fun createPlayerStatsStore(scope: Scope, params: ParametersHolder) : StatsRepositoryDelegate {
    val factory = CacheStore
    val mainDataRepositoryDelegate = scope.get<MainDataRepositoryDelegate>(
        qualifier = named(EpsQuery.EPS_PLAYER_STATS_UPDATE_QUERY),
    )
    return StatsRepositoryDelegate(factory.create(mainDataRepositoryDelegate))
}

/**
 * Builds a player stats response handler around a StageResolver, new on each lookup.
 */
private fun createPlayerFeedFactory(scope: Scope, params: ParametersHolder) : UpdateResponseHandler {
    val stageResolver = scope.get<StageResolver>()
    return UpdateResponseHandler(epsStageResolver = stageResolver)
}

//PlayerStatsKeyFactory
private fun createPlayerStatsKeyBuilder(scope: Scope, params: ParametersHolder) : RequestFactory {
    // Expects a StatsDetailKey that also carries a player id.
    return RequestFactory(
        queryBuilder = { key -> (key as StatsDetailKey).toPlayerStatsKey()},
    )
}
private fun StatsDetailKey.toPlayerStatsKey() = DetailPMSPlayerStatsQuery(
    eventId = this.eventId(),
    providerId = this.providerId().toString(),
    playerId = this.playerId(),
)

/**
 * One-shot player stats source, shared as a single RepositoryWrapper.
 */
private fun createPlayerStatsQueryService(scope: Scope, params: ParametersHolder) : RepositoryWrapper {
    val store = scope.get<FeedStore>()
    val mapper = scope.get<UpdateResponseHandler>()
    val repostory = store.queryOnce(mapper, scope.get<RequestFactory>(named(EpsQuery.EPS_PLAYER_STATS_QUERY_BUILDER)))
    return RepositoryWrapper(repostory)
}

/**
 * Mirrors createStatsUpdateRepository, but the one-shot part is the player stats wrapper; the
 * update part is the same shared ForwardingSource.
 */
private fun createPlayerStatsUpdateRepository(scope: Scope, params: ParametersHolder) : MainDataRepositoryDelegate {
    val repositoryFactory = scope.get<RepositoryFactory>()
    val keyMapper = scope.get<KeyMapper>()
    val repository = scope.get<RepositoryWrapper>()
    val cache = scope.get<ForwardingSource>()
    val source = scope.get<StatsSource>()
    val mapper : (StatsDetailKey) -> StatsUpdateKeyInput = { key -> key.toPlayerStatsUpdateKey() }

    val dataRepository = repositoryFactory.create(
        dataRepository = repository,
        updateDataRepository = keyMapper.create(cache),
        keyUpdate = mapper,
        dataModelUpdater = source,
    )

    return MainDataRepositoryDelegate(dataRepository)
}

/**
 * The player id is not copied, so the update key holds only event and provider ids.
 */
private fun StatsDetailKey.toPlayerStatsUpdateKey() = StatsUpdateKeyInput(
    eventId = this.eventId(),
    providerId = this.providerId(),
)

/**
 * Flowing player static data from UpdateFetcher and the player static key builder, created once.
 */
private fun createPlayerStaticStore(scope: Scope, params: ParametersHolder) : StaticDataDelegate {
    val store = scope.get<FeedStore>()
    val stageFactory = scope.get<UpdateFetcher>()
    val staticKeyBuilder = scope.get<RequestFactory>(
        qualifier = named(EpsQuery.EPS_PLAYER_STATIC_QUERY_BUILDER),
    )
    val store2 = store.queryFlow(stageFactory, staticKeyBuilder)
    return StaticDataDelegate(store2)
}

/**
 * Exported module; loading it registers every binding declared in defineAppModule.
 */
val appModule = module(moduleDeclaration = ::defineAppModule)
