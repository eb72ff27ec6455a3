package app.di14

import app.betting2.BettingRestrictionPolicy
import app.betting2.BooleanCombiner
import app.betting2.OddsCellClickMapperImpl
import app.betting2.ResultConverter
import app.duel.broadcast.ExpansionPredicate
import app.duel.broadcast.OddsVisibilityFilter
import app.components.BettingTabsMapper
import app.components.ButtonProvider
import app.components.ButtonsFactory
import app.components.OddsItemMapper
import app.components.HeaderFactory
import app.components.HeaderSectionProvider
import app.components.HeadersTableViewMapper
import app.components.ItemPairFactory
import app.components.Odds2ContainerModelFactory
import app.components.Odds2RowMapper
import app.components.Odds2RowsProcessor
import app.components.OddsButtonModelFactory
import app.components.OddsFactory
import app.components.OddsRowsMapper
import app.components.RowsMapper
import app.components.TextButtonFactory
import app.deeplink.AffIdUniqueCodeGenerator
import app.deeplink.DeepLinkRouter
import app.eventdetail.odds.OddsStateFactory
import app.eventdetail.odds.OddsViewState
import app.events2.EventSink
import app.events2.JallaNixComponentMapper
import app.events2.JallaNixMapper
import app.events2.JallaNixProvider
import app.imagesource.BookmakerImageFactory
import app.imagesource.ImageUrlSource as BookmakerImageSource
import app.zenrolin.OddsTeamSideMapper
import odds.BookmakerLogoUrlProvider
import odds.BookmakerOriginFactory
import odds.BookmakerUriFactory
import odds.BookmakerUriProvider
import odds.BookmakerUriSource
import odds.OddsUrlBuilder
import odds.OddsWidgetMapper
import odds.OddsComponentsViewStateProvider
import app.odds.detail.DataRequest
import app.odds.detail.OddsFilterViewModel
import app.odds.detail.OddsViewModel
import app.odds.detail.OddsWidgetContract
import app.odds.detail.OddsWidgetReducer
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import betting.prematch.DataFactory
import betting.prematch.DataMerger
import betting.prematch.Odds2DataSourceProvider as DataSource
import betting.prematch.DefaultMenuModelMerger
import betting.prematch.Odds2ZenroLinProvider
import betting.prematch.Odds2PresenterFactory
import resolvers.DefaultResolver
import app.geoip.Resolver
import settings.Config

val appModule = module {
    // Each factory here creates a new instance on every lookup, and bind lets the same definition
    // also satisfy the second type, so both types resolve to one implementation.
    factory<BookmakerImageSource>(definition = { ServiceBridgeFactory()(this, it) }).onOptions() bind BookmakerImageFactory::class
    factory<BookmakerLogoUrlProvider>(definition = { DefaultConfigFactory()(this, it) }).onOptions() bind BookmakerOriginFactory::class
    factory<OddsUrlBuilder>(definition = { TimedTokenFactory()(this, it) }).onOptions() bind BookmakerUriFactory::class
    factory<OddsTeamSideMapper>(definition = { EmptyCounterFactory()(this, it) }).onOptions()
    // A nested creator type is bound to another type's creator, so asking for either returns the
    // object built by AggregateServiceFactory.
    factory<OddsViewState.OddsViewStateCreator>(definition = { AggregateServiceFactory()(this, it) }).onOptions() bind OddsStateFactory.OddsStateCreator::class
    factory<JallaNixComponentMapper>(definition = { UserRepositoryFactory()(this, it) }).onOptions() bind EventSink::class
    factoryOf(::JallaNixMapper) bind JallaNixProvider::class
    factoryOf(::OddsCellClickMapperImpl) bind ResultConverter::class
    factoryOf(::DefaultResolver) bind Resolver::class
    factoryOf(::BettingRestrictionPolicy) bind BooleanCombiner::class
    factoryOf(::OddsVisibilityFilter) bind ExpansionPredicate::class
    factoryOf(BookmakerUriProvider::Factory) bind BookmakerUriSource.Factory::class
    factoryOf(OddsWidgetMapper::Factory) bind OddsComponentsViewStateProvider.ConfigurationFactory::class
    factoryOf(::Odds2RowMapper)
    factoryOf(::OddsButtonModelFactory) bind ButtonsFactory::class
    factory<Odds2ContainerModelFactory>(definition = { SessionFactory()(this, it) }).onOptions()
    factory<OddsItemMapper>(definition = { EmptyStateFactory()(this, it) }).onOptions()
    factory<HeadersTableViewMapper>(definition = { ResourceWrapperFactory()(this, it) }).onOptions() bind OddsFactory::class
    factory<DefaultMenuModelMerger>(definition = { EmptyListFactory()(this, it) }).onOptions() bind DataMerger::class
    factory<BettingTabsMapper>(definition = { PrimaryResourceFactory()(this, it) }).onOptions() bind ItemPairFactory::class
    factory<Odds2RowsProcessor>(definition = { CompositeResourceFactory()(this, it) }).onOptions()
    factory<OddsRowsMapper>(definition = { FullPipelineFactory()(this, it) }).onOptions() bind RowsMapper::class
    factory<HeaderSectionProvider>(definition = { KeyedStoreFactory()(this, it) }).onOptions() bind HeaderFactory::class
    factory<ButtonProvider>(definition = { ChannelFactory()(this, it) }).onOptions() bind TextButtonFactory::class
    factory<OddsFilterViewModel.Factory>(definition = { EmptyBuilderFactory()(this, it) }).onOptions() bind DataRequest.StateFactory::class
    factory<OddsWidgetReducer>(definition = { ProcessorChainFactory()(this, it) }).onOptions() bind OddsWidgetContract::class
    factory<OddsViewModel.Factory>(definition = { BoundSourceFactory()(this, it) }).onOptions()
    factory<DeepLinkRouter>(definition = { EmptyCacheFactory()(this, it) }).onOptions() bind AffIdUniqueCodeGenerator::class
    // Built through createOddsMenu because several dependencies need named qualifiers and one must
    // stay lazy, which factoryOf cannot express; the definition parameters are passed along but
    // not read.
    factory<DataFactory> { createOddsMenu(this, it) }
    factory<Odds2ZenroLinProvider>(definition = { DefaultHandlerFactory()(this, it) }).onOptions() bind DataSource::class
}

// The live odds presenter is resolved lazily; the menus and odds are looked up by their named qualifiers.
private fun createOddsMenu(
    scope: Scope,
    params: ParametersHolder,
): DataFactory {
    // The presenter is wrapped in lazy so the DataMerger binding is resolved from this scope only
    // when the factory first reads it, not while this definition is being built.
    val zenroLinPresenter = lazy { scope.getZenroLinPresenter() }
    // The live and prematch menus share the store.DataSource type, so only the named qualifier
    // decides which binding is injected; swapping the strings silently swaps the menus.
    val liveBettingTypeMenu: store.DataSource<store.StoreRequest, app.odds2.BettingTypes> = scope.get(named("odds2LiveBettingTypeMenu"))
    // Unqualified lookup of prematch.DataSource, which this module binds to the
    // Odds2ZenroLinProvider definition, so live odds come from that provider.
    val zenroLin = scope.get<DataSource>()
    val prematchBettingTypeMenu: store.DataSource<app.mapper4.ParticipantBetFetcher.Key, app.odds2.BettingTypes> = scope.get(named("odds2PrematchBettingTypeMenu"))
    // Prematch odds also use store.DataSource and rely on their qualifier to stay distinct from
    // both menus.
    val prematchOdds: store.DataSource<app.mapper4.FullBetFetcher.FullBetKey, app.odds2.Odds2ItemModel> = scope.get(named("odds2PrematchOdds"))
    val config: Config = scope.get()

    // Every dependency except the presenter is resolved eagerly above, so a missing binding fails
    // when DataFactory is requested rather than on first use.
    return Odds2PresenterFactory(
            menuModelMerger = zenroLinPresenter,
            liveBettingTypeMenu = liveBettingTypeMenu,
            zenroLinStreamFactory = zenroLin,
            prematchBettingTypeMenu = prematchBettingTypeMenu,
            prematchOdds = prematchOdds,
            resources = config,
        )
}

/**
 * Resolves DataMerger, which this module binds to DefaultMenuModelMerger, so the live presenter is
 * that merger.
 */
private fun Scope.getZenroLinPresenter(): DataMerger {
    return get()
}
