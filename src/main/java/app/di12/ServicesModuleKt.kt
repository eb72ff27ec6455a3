/*
 * Koin module that wires the league list feature: one shared SolnoBexStorage, a LeagueListSource
 * built on every lookup from that storage's observeAll stream, and helper classes created per
 * lookup, some registered under interface types so that consumers resolve them through those
 * interfaces.
 */
package app.di12

import app.leagues.ConfigSectionNameResolver
import app.leagues.LeagueListMapper
import app.leagues.LeagueListSource
import app.leagues.LeagueListWidgetSource
import app.leagues.LeagueWidgetDataSource
import app.leagues.SectionGrouper
import app.leagues.SectionNameResolver
import app.text2.LocalizedComparator
import datasource.LeagueDataSource
import repository.LeagueRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import repository2.ProxyRepositoryBuilder
import league.SolnoBexStorage
import clock.TimeSource
import repository.MemoryEntityStorage

val module: Module = module {
    // The favourite leagues: kept in step with the old store, the current list held in memory.
    single { SolnoBexStorage(get(), MemoryEntityStorage()) }

    // Written by hand rather than with factoryOf because topLeagues and builderProxy do not come
    // from the container: one is the storage's observeAll stream, the other a new
    // ProxyRepositoryBuilder.newBuilder() for each instance.
    factory {
        LeagueListSource(
            topLeagues = get<SolnoBexStorage>().observeAll(),
            repository = get<LeagueRepository>(),
            builderProxy = ProxyRepositoryBuilder.newBuilder(),
            localizedComparator = get<LocalizedComparator>(),
            timeSource = get<TimeSource>()
        )
    } bind LeagueDataSource::class

    factoryOf(::LeagueListMapper)

    factoryOf(::SectionGrouper)

    factoryOf(::LeagueListWidgetSource) bind LeagueWidgetDataSource::class

    factoryOf(::ConfigSectionNameResolver) bind SectionNameResolver::class
}
