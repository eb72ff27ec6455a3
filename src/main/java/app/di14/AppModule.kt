/*
 * Declares one Koin module that wires the odds widget, bookmaker links and news article rendering.
 * Each definition either calls a constructor through factoryOf, which fills every constructor
 * argument with get(), or runs a factory object with the resolving scope and the caller's
 * parameters. A bind lets one definition also answer lookups under a second type. createOddsMenu
 * builds the odds presenter factory from named store data sources, the prematch source bound here,
 * and a merger resolved lazily through getZenroLinPresenter. News definitions that take a section
 * and route pass them on through parametersOf to the definitions they depend on.
 */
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
import app.deeplink.GeoIpResolver
import app.deeplink.ImageCache
import settings.Config
import news.articledetail2.ArticleShareUrlResolver
import articledetail.ComponentMapper
import news.articledetail2.InfographicComponentMapper
import news.articledetail2.NavigationBarViewStateFactory
import news.articledetail2.NavigationBarViewStateFactoryImpl
import news.articledetail2.NewsArticleDetailViewStateFactory
import news.articledetail2.NewsArticleDetailViewStateFactoryImpl
import news.articledetail2.MatchCurrentRoundFooter as ShareUrlResolver
import articledetail.VideoComponentMapper
import news.articledetail2.VideoLoadingComponentMapper
import app.badges2.CommercialBadgeUseCase
import app.badges2.NewsMetaBadgeProvider
import app.badges2.UpdatedBadgeProvider
import app.badges2.UpdatedBadgeUseCase
import app.news.content.NewsContentConverter
import news.video.CoverComponentMapper
import news.video.NewsCoverUseCase as CoverMapper
import embed2.ComponentFactory as EmbeddedMapper
import embed2.SocialEmbedMapper
import pellezo.PelleZoViewStateFactory
import pellezo.PelleZoViewStateFactoryImpl
import image.url.ImageUrlBuilder
import image.url.ImageUrlSource
import app.news4.NewsMentionsUseCase as MentionsMapper
import app.news4.NewsMentionsMapper
import newsfeed.NewsListForMatchListUseCase
import newsfeed.TrendingNewsMapper
import newslogo.LogoUrlsProvider
import newslogo.NewsLogoUrlsProvider
import org.koin.core.parameter.parametersOf
import app.analytics2.AnalyticsEvent
import news.trending2.DefaultTrendingViewStateFactory
import news.trending2.TrendingViewStateFactory
import app.sharing.AppLinkBuilder
import app.sharing.AppLinkUrlBuilder
import app.time4.RelativeTimeFormatter
import richtext.TagTokenizer
import richtext.Tokenizer
import app.di.NewsModule
import config.SocialTypesProvider
import misc.NavigationBarIconItemProvider
import misc.NavigationBarTextItemProvider
import misc.Placeholder
import bbtags.Client
import richtext.LinkType

/**
 * Every definition here is a factory, so nothing is cached and each get() builds a new object. The
 * module works only once it is loaded into a Koin application. A missing dependency shows up when
 * its definition is first resolved, not when the module is loaded.
 */
val appModule = module {
    // A new ServiceBridgeFactory is created on every resolution and invoked with the resolving
    // scope and the caller's ParametersHolder. onOptions() without a block adds no option.
    // BookmakerImageSource aliases app.imagesource.ImageUrlSource to keep it apart from
    // image.url.ImageUrlSource, which is bound further down.
    factory<BookmakerImageSource>(definition = { ServiceBridgeFactory()(this, it) }).onOptions() bind BookmakerImageFactory::class
    factory<BookmakerLogoUrlProvider>(definition = { DefaultConfigFactory()(this, it) }).onOptions() bind BookmakerOriginFactory::class
    factory<OddsUrlBuilder>(definition = { TimedTokenFactory()(this, it) }).onOptions() bind BookmakerUriFactory::class
    // There is no bind, so this mapper can be found only as OddsTeamSideMapper.
    factory<OddsTeamSideMapper>(definition = { EmptyCounterFactory()(this, it) }).onOptions()
    // Both types are nested creator interfaces, and the bind hands out the same definition under
    // OddsStateFactory.OddsStateCreator as well.
    factory<OddsViewState.OddsViewStateCreator>(definition = { AggregateServiceFactory()(this, it) }).onOptions() bind OddsStateFactory.OddsStateCreator::class
    factory<JallaNixComponentMapper>(definition = { UserRepositoryFactory()(this, it) }).onOptions() bind EventSink::class
    // factoryOf fills each JallaNixMapper constructor parameter with get(), so every one of those
    // types must be resolvable from the loaded modules.
    factoryOf(::JallaNixMapper) bind JallaNixProvider::class
    factoryOf(::OddsCellClickMapperImpl) bind ResultConverter::class
    factoryOf(::DefaultResolver) bind Resolver::class
    factoryOf(::GeoIpResolver) bind ImageCache::class
    factoryOf(::BettingRestrictionPolicy) bind BooleanCombiner::class
    factoryOf(::OddsVisibilityFilter) bind ExpansionPredicate::class
    // The constructor reference targets the nested Factory class of BookmakerUriProvider, which is
    // exposed under the nested Factory of BookmakerUriSource.
    factoryOf(BookmakerUriProvider::Factory) bind BookmakerUriSource.Factory::class
    factoryOf(OddsWidgetMapper::Factory) bind OddsComponentsViewStateProvider.ConfigurationFactory::class
    // It is registered only under its own class, and its constructor arguments are resolved by
    // type.
    factoryOf(::Odds2RowMapper)
    factoryOf(::OddsButtonModelFactory) bind ButtonsFactory::class
    factory<Odds2ContainerModelFactory>(definition = { SessionFactory()(this, it) }).onOptions()
    factory<OddsItemMapper>(definition = { EmptyStateFactory()(this, it) }).onOptions()
    factory<HeadersTableViewMapper>(definition = { ResourceWrapperFactory()(this, it) }).onOptions() bind OddsFactory::class
    // Through this bind, the definition answers the unqualified DataMerger lookup in
    // getZenroLinPresenter.
    factory<DefaultMenuModelMerger>(definition = { EmptyListFactory()(this, it) }).onOptions() bind DataMerger::class
    factory<BettingTabsMapper>(definition = { PrimaryResourceFactory()(this, it) }).onOptions() bind ItemPairFactory::class
    factory<Odds2RowsProcessor>(definition = { CompositeResourceFactory()(this, it) }).onOptions()
    factory<OddsRowsMapper>(definition = { FullPipelineFactory()(this, it) }).onOptions() bind RowsMapper::class
    factory<HeaderSectionProvider>(definition = { KeyedStoreFactory()(this, it) }).onOptions() bind HeaderFactory::class
    factory<ButtonProvider>(definition = { ChannelFactory()(this, it) }).onOptions() bind TextButtonFactory::class
    factory<OddsFilterViewModel.Factory>(definition = { EmptyBuilderFactory()(this, it) }).onOptions() bind DataRequest.StateFactory::class
    // Lookups as OddsWidgetReducer or as OddsWidgetContract both reach this definition, and each
    // one yields a new instance.
    factory<OddsWidgetReducer>(definition = { ProcessorChainFactory()(this, it) }).onOptions() bind OddsWidgetContract::class
    factory<OddsViewModel.Factory>(definition = { BoundSourceFactory()(this, it) }).onOptions()
    factory<DeepLinkRouter>(definition = { EmptyCacheFactory()(this, it) }).onOptions() bind AffIdUniqueCodeGenerator::class
    // This definition calls a local function instead of a factory object, passing it the resolving
    // scope and the ParametersHolder.
    factory<DataFactory> { createOddsMenu(this, it) }
    // The bind to DataSource, the alias of Odds2DataSourceProvider, is what the unqualified
    // scope.get<DataSource>() in createOddsMenu finds.
    factory<Odds2ZenroLinProvider>(definition = { DefaultHandlerFactory()(this, it) }).onOptions() bind DataSource::class

  // Dependency injection bindings for news content and article detail rendering.
  // Each binding is a factory, so every resolution builds a new instance; none of these mappers is
  // shared between callers.
  factoryOf(::SocialEmbedMapper) bind EmbeddedMapper::class
  factoryOf(::ImageUrlBuilder) bind ImageUrlSource::class
  factoryOf(::InfographicComponentMapper) bind ComponentMapper::class
  factoryOf(::CoverComponentMapper) bind CoverMapper::class
  factoryOf(::NewsMentionsMapper) bind MentionsMapper::class
  factoryOf(::TrendingNewsMapper) bind NewsListForMatchListUseCase::class
  factoryOf(::NewsMetaBadgeProvider) bind CommercialBadgeUseCase::class
  factoryOf(::UpdatedBadgeProvider) bind UpdatedBadgeUseCase::class
  factoryOf(::DefaultTrendingViewStateFactory) bind TrendingViewStateFactory::class
  factoryOf(::NewsLogoUrlsProvider) bind LogoUrlsProvider::class
  factoryOf(::PelleZoViewStateFactoryImpl) bind PelleZoViewStateFactory::class
  // Destructuring makes this definition need one String from the caller, which is what get {
  // parametersOf(section) } supplies. A lookup without parameters fails. ShareUrlResolver is the
  // alias of MatchCurrentRoundFooter.
  factory<ShareUrlResolver> { (section: String) ->
                ArticleShareUrlResolver(section)
            }
  // The caller passes the String first and then the settings section. The String goes in as
  // articleId and the AnalyticsEvent.SettingsSection goes in as section.
  factory<VideoComponentMapper> { (section: String, route: AnalyticsEvent.SettingsSection) ->
                VideoLoadingComponentMapper(
                    articleId = section,
                    section = route
                )
            }
  // Only two dependencies get the caller's parameters: the share URL resolver gets section alone,
  // and the event preview dependency gets both values. The other five arguments are resolved with
  // no parameters, so their definitions must not destructure any.
  factory<NewsArticleDetailViewStateFactory> { (section: String, route: AnalyticsEvent.SettingsSection) ->
                NewsArticleDetailViewStateFactoryImpl(
                    publishedTextFormatter = get(),
                    newsCoverUseCase = get(),
                    newsMentionsUseCase = get(),
                    newsArticleShareUrlResolver = get { parametersOf(section) },
                    eventPreviewComponentsUseCase = get { parametersOf(section, route) },
                    commercialBadgeUseCase = get(),
                    updatedBadgeUseCase = get()
                )
            }
  // The single argument is resolved by the constructor's parameter type, with no caller
  // parameters.
  factory<NavigationBarViewStateFactory> {
                NavigationBarViewStateFactoryImpl(get())
            }
  // This definition is unqualified and needs parameters, so callers must pass section and route.
  // Those values reach only videoMapper, and the other four arguments are resolved without
  // parameters.
  factory { (section: String, route: AnalyticsEvent.SettingsSection) ->
                NewsContentConverter(
                    bbTextParser = get(),
                    embeddedMapper = get(),
                    infographicMapper = get(),
                    contentFilter = get(),
                    videoMapper = get { parametersOf(section, route) }
                )
            }
  // Match report variant: only the tokenizer is provided, the optional mappers stay unset.
  factory(named("match_report_compat")) {
                // It needs no caller parameters and is reached only through the
                // match_report_compat qualifier. An unqualified get<NewsContentConverter>() lands
                // on the definition above instead.
                NewsContentConverter(
                    bbTextParser = get(),
                    embeddedMapper = null,
                    infographicMapper = null,
                    contentFilter = null,
                    videoMapper = null
                )
            }
  // What the definitions above take and no other module provides: the article's time formatter, the BB-text
  // tokenizer of the content converters and the app-link builder of the share URL resolver.
  factory { RelativeTimeFormatter() }
  factoryOf(::TagTokenizer) bind Tokenizer::class
  factoryOf(::AppLinkUrlBuilder) bind AppLinkBuilder::class
  // The news navigation bars' item providers (the text one is Placeholder, the icon one has no members to give) and
  // the social embed types an article shows: the social network names of the app's news module, none excluded.
  factory<NavigationBarTextItemProvider> { Placeholder() }
  factory<NavigationBarIconItemProvider> { object : NavigationBarIconItemProvider {} }
  factory<SocialTypesProvider> {
      object : SocialTypesProvider {
          /**
           * The value is computed once, when the object is built, because it is a val with an
           * initializer. toSet() collapses repeated names, so a name listed twice counts once.
           */
          override val allowedTypes = NewsModule.providesSocialNetworkNames().toSet()
          override val excludedTypes = emptySet<String>()
      }
  }
  // The BB tags of the converters' content filter (app.filters.ArticlePartCleaner): its accepts keeps a part whose root
  // tag is in forbiddenTags and not in allowedTags, and its transform keeps an ignore-content tag only when it is in
  // forbiddenTags; so forbiddenTags are the news types the app draws (the news module's default types), allowedTags none.
  factory<Client> {
      object : Client {
          /**
           * Both functions are evaluated on every call rather than stored. This one returns a new
           * empty list each time, and forbiddenTags calls NewsModule.providesDefaultNewsTypes()
           * again on each call.
           */
          override fun allowedTags() = emptyList<LinkType>()
          override fun forbiddenTags() = NewsModule.providesDefaultNewsTypes()
      }
  }
}

// The live odds presenter is resolved lazily; the menus and odds are looked up by their named qualifiers.
private fun createOddsMenu(
    scope: Scope,
    params: ParametersHolder,
): DataFactory {
    // lazy defers the DataMerger lookup until something first reads the value, and the scope stays
    // captured until then. The default synchronized mode runs the lookup once per Lazy, even
    // across threads.
    val zenroLinPresenter = lazy { scope.getZenroLinPresenter() }
    // Each named lookup must match a definition with the same qualifier and type, or it fails
    // while this DataFactory is being built. The lazy merger above, by contrast, fails only on its
    // first read.
    val liveBettingTypeMenu: store.DataSource<store.StoreRequest, app.odds2.BettingTypes> = scope.get(named("odds2LiveBettingTypeMenu"))
    // Unqualified lookup of prematch.DataSource, which this module binds to the
    // Odds2ZenroLinProvider definition, so live odds come from that provider.
    val zenroLin = scope.get<DataSource>()
    // The prematch menu is keyed by ParticipantBetFetcher.Key, while the live menu above takes
    // StoreRequest keys; both yield BettingTypes.
    val prematchBettingTypeMenu: store.DataSource<app.mapper4.ParticipantBetFetcher.Key, app.odds2.BettingTypes> = scope.get(named("odds2PrematchBettingTypeMenu"))
    // The prematch odds are keyed by FullBetKey and yield Odds2ItemModel values rather than
    // BettingTypes.
    val prematchOdds: store.DataSource<app.mapper4.FullBetFetcher.FullBetKey, app.odds2.Odds2ItemModel> = scope.get(named("odds2PrematchOdds"))
    // This is an unqualified lookup of settings Config, which is passed on as the presenter
    // factory's resources.
    val config: Config = scope.get()

    // Every source is resolved eagerly before this call, and only menuModelMerger arrives as a
    // Lazy.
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
 * The receiver extension lets the lazy block call get() with the DataMerger return type choosing
 * the lookup. In this module, DataMerger is bound to the DefaultMenuModelMerger definition.
 */
private fun Scope.getZenroLinPresenter(): DataMerger {
    return get()
}
