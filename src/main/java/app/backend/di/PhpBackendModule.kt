/*
 * Wires the php-backend library into Koin, with shared singletons for the HTTP fetcher, the synced
 * clock and the repositories, and factories that build a fresh URL builder, data fetcher, key
 * mapper, parser or refresh policy each time one is requested. Most repositories are assembled
 * from the same pair: a URL builder that reads AppConfig's web config and the clock, and an
 * ActiveDaysFetcher over the single Fetcher. PhpBackendEventListRepository then composes three of
 * those singletons with a refresh policy and the event mapper.
 */
package app.backend.di

import app.activedays.ActiveDaysFetcher
import activedays.toStateFlow
import data.EventListRepository
import odds.OddsRepository
import repository2.Cache as ActiveDaysProvider
import app.token.DateWindowProvider
import app.token.OddsFeedParser
import app.fetch.Fetcher
import app.fetch.HttpFetcher
import io.ktor.client.HttpClient
import logging.LogLevel
import app.logging4.Logger2
import app.sport.model.FeedRawModel
import app.sport.model.EventListModel as LeagueData
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import repository2.ProxyRepositoryBuilder
import activedays.ActiveDaysCache
import activedays.ActiveDaysRepository
import activedays.CachedActiveDaysRepository
import activedays.BasicOddsRepository
import activedays.CachingOddsRepository
import activedays.CachingRepository
import activedays.DelegatingRepository
import activedays.FeedKeyMapper
import activedays.FeedRefreshPolicy
import repository.PhpBackendEventListRepository
import repository.LeagueRepository
import repository.NoOddsListRepository
import repository.OddsListRepository
import activedays.mergeRawFeed
import clock.TimeSource
import feedurl.BillingClient as TokenConfig
import feedurl.FeedUrlBuilder as TokenUrlBuilder
import feedurl.EndpointUrlParts
import clock.TimePoint
import kotlinx.datetime.Instant
import app.time.ClockSync
import app.config.AppConfig

/**
 * Dependency module for `php-backend` library.
 */
val PhpBackendModule: Module = module {
    // Created once when the module value is built and captured by the definitions, so HttpFetcher
    // and the event-list repository log through this same instance.
    val logger = Logger2("fs/libs/php-backend", LogLevel.Verbose)

    // The three repositories below are singletons, so createBackend receives the same instances as
    // any other consumer of these types.
    single<CachingRepository> {
        CachingRepository.create(
            urls = get<TokenUrlBuilder>(),
            dataFetcher = get<ActiveDaysFetcher>(),
            feedKeys = get<FeedKeyMapper>(),
        )
    }
    // The definition is a top-level function taking (Scope, ParametersHolder), which matches
    // Koin's definition shape, so it can be passed as a reference instead of a lambda.
    single<BasicOddsRepository>(
        definition = ::createPrimaryService,
    ).bind<BasicOddsRepository>()

    single<DelegatingRepository> {
        DelegatingRepository.create(
            urls = get<TokenUrlBuilder>(),
            dataFetcher = get<ActiveDaysFetcher>(),
            repositoryBuilderProxy = ProxyRepositoryBuilder.DEFAULT,
        )
    }

    // Factories below give each dependent a fresh instance; only the repositories above and the
    // bound singletons are shared.
    // The feeds are loaded over one HTTP client, its engine the one on the classpath (OkHttp).
    single<Fetcher> { HttpFetcher(HttpClient(), logger) }

    // Because this is a factory, each repository gets its own ActiveDaysFetcher, but all of them
    // wrap the one shared Fetcher.
    factory<ActiveDaysFetcher> {
        ActiveDaysFetcher(
            fetcher = get<Fetcher>(),
        )
    }
    // Also a factory, so the event-list repository and its FeedRefreshPolicy each hold a separate
    // FeedKeyMapper. They still read the same clock.
    factory<FeedKeyMapper> {
        FeedKeyMapper(
            timeSource = get<TimeSource>(),
        )
    }

    // Builds a new EndpointUrlParts from the current AppConfig web config on every resolution of
    // TokenConfig.
    factory<TokenConfig> { EndpointUrlParts(get<AppConfig>().coreConfig.webConfig) }
    // The time feeds are asked for: the app's clock, kept in step with the server's.
    single<TimeSource> { TimeSource { TimePoint(Instant.fromEpochMilliseconds(ClockSync.currentTimeMillis())) } }

    factory<TokenUrlBuilder> {
        TokenUrlBuilder(
            config = get<TokenConfig>(),
            timeSource = get<TimeSource>(),
        )
    }

    factory<DateWindowProvider> {
        DateWindowProvider(
            timeSource = get<TimeSource>(),
        )
    }

    factory<OddsFeedParser> {
        OddsFeedParser()
    }

    factory<FeedRefreshPolicy> {
        FeedRefreshPolicy(
            feedKeys = get<FeedKeyMapper>(),
            timeSource = get<TimeSource>(),
        )
    }

    // The single instance is also registered under EventListRepository and LeagueRepository, so
    // requests for any of the three types return this same object.
    single<PhpBackendEventListRepository> {
        createBackend(logger, this, it)
    }.bind<EventListRepository>().bind<LeagueRepository>()
    single<OddsListRepository> { NoOddsListRepository() }

    // Also served for ActiveDaysProvider<Any>, which is repository2.Cache imported under another
    // name.
    single<ActiveDaysCache> {
        createRepository(this, it)
    }.bind<ActiveDaysProvider<Any>>()
    // get() resolves whatever type CachedActiveDaysRepository's constructor parameter declares.
    single<ActiveDaysRepository> { CachedActiveDaysRepository(get()) }

    single<OddsRepository>(
        definition = ::createSettings,
    ).bind<OddsRepository>()
}

private fun createPrimaryService(scope: Scope, it: ParametersHolder): BasicOddsRepository {
    return BasicOddsRepository(
        urls = scope.get<TokenUrlBuilder>(),
        dataFetcher = scope.get<ActiveDaysFetcher>(),
        repositoryBuilderProxy = ProxyRepositoryBuilder.DEFAULT,
    )
}

/**
 * toStateFlow combines freshly built URL builder, fetcher and date-window instances into the data
 * source the cache is created with.
 */
private fun createRepository(scope: Scope, it: ParametersHolder): ActiveDaysCache {
    return ActiveDaysCache(
        activeDaysDataFetcher = toStateFlow(
            urlBuilder = scope.get<TokenUrlBuilder>(),
            fetcher = scope.get<ActiveDaysFetcher>(),
            dates = scope.get<DateWindowProvider>(),
        ),
    )
}

/**
 * Returns a CachingOddsRepository exposed only as OddsRepository, with its own OddsFeedParser from
 * the factory.
 */
private fun createSettings(scope: Scope, it: ParametersHolder): OddsRepository {
    return CachingOddsRepository(
        urls = scope.get<TokenUrlBuilder>(),
        dataFetcher = scope.get<ActiveDaysFetcher>(),
        fullOddsParser = scope.get<OddsFeedParser>(),
        repositoryBuilderProxy = ProxyRepositoryBuilder.DEFAULT,
    )
}

/**
 * The logger comes from the module closure, not from Koin. mapEvent is passed so the repository
 * can merge each raw feed into its league data.
 */
private fun createBackend(logger: Logger2, scope: Scope, it: ParametersHolder): PhpBackendEventListRepository {
    return PhpBackendEventListRepository(
        ActiveDaysService = scope.get<CachingRepository>(),
        LeagueRepository = scope.get<BasicOddsRepository>(),
        OddsRepository = scope.get<DelegatingRepository>(),
        RefreshPolicy = scope.get<FeedRefreshPolicy>(),
        TimeSource = scope.get<TimeSource>(),
        FeedKeyMapper = scope.get<FeedKeyMapper>(),
        Logger = logger,
        mapper = ::mapEvent,
        proxyRepositoryBuilder = ProxyRepositoryBuilder.DEFAULT,
    )
}

/**
 * Adapts the mergeRawFeed extension to a positional (league, feed) function so it can be passed as the mapper
 * reference.
 */
private fun mapEvent(league: LeagueData, dto: FeedRawModel): LeagueData {
    return league.mergeRawFeed(dto)
}
