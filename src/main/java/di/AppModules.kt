/*
 * Builds the app's Koin dependency graph. The small top-level modules bind interfaces to
 * implementations for fetching, mapping, feed parsing, time and HTML. createAppModules adds a
 * module of values handed in by the host app, and initKoin starts Koin with that list plus the
 * platform's modules and further feature modules. Koin resolves each definition lazily, at get()
 * time, by type and, where given, by a named qualifier, so one definition can depend on another
 * from any loaded module. Definitions made with single are built once and shared, those made with
 * factory are rebuilt on every lookup, and several need call-site values that callers pass with
 * parametersOf.
 */
package di

import adapter.ProviderAdapter as UserInfoProvider
import app.analytics2.AnalyticsLogger as Analytics
import app.BuildEnvironment
import app.DefaultBuildEnvironment
import config.FeatureToggle as ParticipantPageEnabledProvider
import config.PlatformConfig
import config.ConfigFactory
import config.ConfigRegistry
import config.SportConfig
import di.app.appModule as audioModule
import feeds.FeedUrls as PhpBackendConfig
import odds.container.OddsCellMapper
import app.di.resolvers.OddsFormatter
import app.di.resolvers.DefaultOddsFormatter as OddsFormatterImpl
import odds.container.OddsCellMapper as BookmakerViewStateFactory
import odds.container.OddsContainerMapper as BookmakerViewStateFactoryImpl
import app.store.KeyValueStore as Cache
import app.store.UrlCache
import app.di13.ValueProvider
import audio.BelreRelPlayer as AudioCommentaryPlayer
import audio.BelreRelController
import audio.BelreRelPresenter
import audio.StateHolder as AudioStateHolder
import audio.StateHolderImpl as AudioStateHolderImpl
import app.lifecycle6.DeviceSizeProvider
import app.lifecycle6.GeoIpOverride
import hashing.HashProvider
import app.session.MenuHelper as InternalEventReceiver
import app.lifecycle6.PackageName
import app.lifecycle6.ProjectId
import app.lifecycle6.VersionCode
import app.skeletons.CricketItemMapper
import app.skeletons.MappableComponentFactory
import app.skeletons.SkeletonListMapper
import app.skeletons.TablePlayerStatisticsFormatter as CricketItemProvider
import cricket.CricketScoreMapper
import cricket.CricketScoreMapperImpl
import app.di18.modules as databaseModules
import detail.EventDetailNavigator
import detail.EventDetailNavigatorImpl
import detail.EventDetailTabs
import translates.Translates as EventModel
import news.event.PelleZo as PelleZoModel
import app.di12.module as favoritesModule
import store.StringFetcher
import app.feed4.ResponseCheckingFetcher
import formatting.NumberFormatter
import formatting.NumberFormatterImpl
import app.highlights.HighlightsListOld as HighlightsModel
import app.match.nodes.MatchHistory
import app.di20.AppModule as homeModule
import html.HtmlFormatter
import app.deeplink.ParamsCodec as HtmlParser
import app.deeplink.AffIdUniqueCodeGenerator as HtmlRenderer
import html.HtmlSanitizer
import html.HtmlSanitizerImpl
import app.deeplink.HtmlWrapper
import icons.SportIconMapper
import icons.SportIconMapperImpl
import app.imagesource.ImageFactory as ParticipantImageProvider
import image.url.ImageUrlSource as ImageUrlResolver
import image.url.ImageUrlBuilder as ImageUrlResolverImpl
import app.assets.AssetsBoundingBoxUseCase
import app.assets.AssetsFactory
import app.incident.IncidentIconMapper
import app.incident.IncidentIconContract as IncidentIconProvider
import app.incident.IncidentTextContract as IncidentTextMapper
import app.incident.IncidentTextMapper as IncidentTextMapperImpl
import app.incident.IncidentStatisticsContract as IncidentTypeMapper
import app.incident.IncidentStatisticsMapper as IncidentTypeMapperImpl
import app.sport.SportConfigResolver as LinkOpener
import app.errors.ErrorHandler as NonFatal
import mappers.EmptyStateMapper
import mappers.EmptyStateMapperImpl
import mappers.ListFooterMapper
import mappers.ListFooterMapperImpl
import mappers.ListHeaderMapper
import mappers.ListHeaderMapperImpl
import mappers.MarkerMapper
import mappers.MarkerMapperImpl
import app.selectionrows.MatchReminderUseCase as MatchReminderListMapper
import app.selectionrows.MatchReminderListMapper as MatchReminderListMapperImpl
import app.selectionrows.PickerTitleUseCase as PickerTitleMapper
import app.selectionrows.PickerTitleMapper as PickerTitleMapperImpl
import mappers.RowSubtitleMapper
import mappers.RowSubtitleMapperImpl
import mappers.RowTitleMapper
import mappers.RowTitleMapperImpl
import app.selectionrows.SortTypePickerMapper as SelectableRowMapper
import app.selectionrows.SelectableRowMapper as SelectableRowMapperImpl
import app.selectionrows.ColorSchemeUseCase
import app.selectionrows.ThemeListMapper
import app.selectionrows.OddsFormatPickerMapper
import app.selectionrows.OddsRowMapper
import app.selectionrows.LanguagesUseCase
import app.selectionrows.LanguageListMapper
import app.selectionrows.ContactFormPickerUseCase
import app.selectionrows.ContactFormListMapper
import app.selectionrows.SportPickerMapper
import app.selectionrows.SportRowMapper
import app.selectionrows.ListRowSelectComponentModelUseCase
import app.selectionrows.PickerDataRouter
import app.language.LanguageRepository
import app.language.StaticLanguageRepository
import app.di2.appModule as matchModule
import app.di14.appModule
import app.di14.coreModule
import app.di9.appModule as dataModule
import app.di9.domainModule
import app.di14.SessionModule
import app.di5.appModule as networkModule
import app.di14.oddsModule
import app.di14.ServiceModule
import app.navigation6.ArticleLinkHandler
import app.navigation6.Navigator
import app.http.StringSupplier as GeoIpProvider
import app.http.RequestExecutor
import app.fetch.SettingsStore as NetworkConfig
import app.di10.articleModule as newsFeedModule
import app.di14.ProfileModule
import newsconfig.NewsConfig
import newsconfig.NewsDetailConfig
import newsconfig.NewsListConfig
import app.push5.EnabledProvider as GlobalAppNotificationsCallback
import app.push5.MessagingProvider as PushServiceType
import odds.BookmakerOriginFactory as BookmakerRepository
import odds.BookmakerUriSource
import odds.OddsComponentsViewStateProvider
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tree.model.NodeHandler
import app.tree.model.NodeTreeConverter
import app.tree.model.NodeType
import app.tree.model.TagModelMapper as TreeConverterHelper
import participants.ParticipantImageMapper
import participants.ParticipantImageMapperImpl
import app.evlevan.format.ParticipantNameFormatter
import app.evlevan.format.DefaultParticipantNameFormatter as ParticipantNameFormatterImpl
import app.di13.appModule as nativeModules
import playerstatistics.PlayerStatisticsModel
import app.datastore.SettingsRepository
import app.layout.EventSummaryOdds as PreMatchOddsModel
import app.selvanor.ProgressBarMapper as HeadersProgressBarMapper
import app.selvanor.HeadersProgressBarMapper as ProgressMapper
import project.DefaultProjectProvider
import project.ProjectProvider
import app.pushconfig.PlayerController as PushUpdatingClient
import app.pushconfig.PlayerHost as PushUpdatingConfigProvider
import app.push4.PushConnection
import app.push4.PushUpdatingClientProvider
import app.report.Report as ReportsModel
import settings.Config as Resources
import app.di15.appModule as settingsModule
import sharing.ShareHandler
import sharing.ShareHandlerImpl
import app.factory2.sportsModule
import app.di19.module as standingsModule
import duel.detail.EventHighlightsModel
import duel.detail.EventStatistics
import league.OldStorageSync as SyncWithOldStorage
import app.viewmodel.Availability as DarkModeProvider
import app.time.Clock
import app.time.DefaultTimeZone as DefaultTimeZoneProvider
import app.time.ClockSync as SystemClock
import app.tournament.ui.TimeFormatter
import app.tournament.ui.TimeFormatterImpl
import app.time.TimeZoneProvider
import app.di.resolvers.OddsFormatter as ClickTracker
import app.betting2.ResultConverter as Translator
import app.badges.BadgeResolver as BadgeProvider
import app.badges.CurrentRoundBadgeMapper as BadgeProviderImpl
import tabs4.ColorProvider
import tabs4.ColorProviderImpl
import tabs4.TabsProvider
import tabs4.TabsProviderImpl
import app.urls.UrlTemplateProvider as NetworkUrls
import app.di3.AuthModule.module as userModule
import app.draw.OnboardingProvider
import app.draw.OnboardingProviderEntryPoint
import dagger.hilt.EntryPoints
import eu.ralravik.RalraVik_cz.App
import ixrera.DefaultIxreRaViewModel
import ixrera.IxreRaViewModel

/**
 * Fetch helpers and the URL cache, looked up by the network and feed code.
 */
val fetcherModule: Module = module {
    // The caller passes the inner fetcher with parametersOf under this exact qualifier string.
    // Each lookup wraps it in a new ResponseCheckingFetcher with a fresh TreeConverterHelper, so
    // two lookups never share a wrapper. A lookup without the parameter fails at resolution time.
    factory<StringFetcher<Any, Any>>(named("NODE_FETCHER_NAME")) { (fetcher: StringFetcher<Any, Any>) ->
        ResponseCheckingFetcher(fetcher, TreeConverterHelper())
    }
    // factoryOf builds the class through its constructor, resolving each argument by type from the
    // graph. bind registers the same definition under the interface as well.
    factoryOf(::ImageUrlResolverImpl) bind ImageUrlResolver::class
    factoryOf(::AssetsBoundingBoxUseCase) bind AssetsFactory::class
    // ArticleLinkHandler in valuesModule resolves this parser with get<HtmlParser>().
    factoryOf(::HtmlParser)
    factoryOf(::HtmlFormatter)
    // A single UrlCache instance answers every Cache lookup for as long as Koin runs, so all
    // callers share what it stores.
    single<Cache> { UrlCache() }
}

val commonModule: Module = module {
    // DefaultBuildEnvironment is an object, so this single hands out that one instance.
    single<BuildEnvironment> { DefaultBuildEnvironment }
    // LinkOpener is registered under its own type. ArticleLinkHandler in valuesModule gets it from
    // here.
    factoryOf(::LinkOpener)
    factoryOf(::ShareHandlerImpl) bind ShareHandler::class
    // The sports' configs: the one registry of them, which the sport config resolver reads.
    single<ConfigFactory> { ConfigRegistry }
    // The onboarding teams picker: its provider is the one the Dagger component builds.
    single<OnboardingProvider> { EntryPoints.get(App.getInstance(), OnboardingProviderEntryPoint::class.java).onboardingProvider() }
    // Each lookup creates a new view model. Its one constructor argument is resolved by type when
    // the view model is requested.
    factory<IxreRaViewModel> { DefaultIxreRaViewModel(get()) }
}

/**
 * Time sources plus the event-detail tab and navigation helpers.
 */
val timeZoneModule: Module = module {
    // Every Clock consumer gets the same SystemClock instance, so they all read one time source.
    single<Clock> { SystemClock }
    factoryOf(::EventDetailTabs)
    factoryOf(::TimeFormatterImpl) bind TimeFormatter::class
    factoryOf(::EventDetailNavigatorImpl) bind EventDetailNavigator::class
    // ProgressMapper in mapperModule gets this shared provider through get<TimeZoneProvider>().
    single<TimeZoneProvider> { DefaultTimeZoneProvider }
}

// Each feed section has a named node parser and a named builder factory.
val parserModule: Module = module {
    // Parsers are never shared. Each lookup builds a new NodeTreeConverter from the
    // NodeType-to-handler map the caller passes with parametersOf, so one qualifier can serve
    // different maps. The qualifier string must match the caller's exactly, or Koin finds no
    // definition.
    factory<NodeTreeConverter>(named("HighlightsNodeParser")) { (parsers: Map<NodeType, NodeHandler>) -> NodeTreeConverter(parsers) }
    // The factory yields a function, not a builder, so the parser's user can start a fresh builder
    // for each parse. The image provider given with parametersOf is captured once and goes into
    // every builder the function makes. For example, calling the returned lambda twice gives two
    // separate Builder instances that hold the same provider.
    factory<() -> HighlightsModel.Builder>(named("HighlightsBuilder")) { (imageProvider: ParticipantImageProvider) ->
        { HighlightsModel.Builder(imageProvider) }
    }
    factory<NodeTreeConverter>(named("ReportsNodeParser")) { (parsers: Map<NodeType, NodeHandler>) -> NodeTreeConverter(parsers) }
    // The remaining builder factories take no parameters. Each returned lambda makes a new empty
    // builder on every call.
    factory<() -> ReportsModel.Builder>(named("ReportsBuilder")) { { ReportsModel.Builder() } }
    factory<NodeTreeConverter>(named("PelleZoNodeParser")) { (parsers: Map<NodeType, NodeHandler>) -> NodeTreeConverter(parsers) }
    factory<() -> PelleZoModel.PelleZoBuilder>(named("PelleZoBuilder")) { { PelleZoModel.PelleZoBuilder() } }
    factory<NodeTreeConverter>(named("PreMatchOddsParser")) { (parsers: Map<NodeType, NodeHandler>) -> NodeTreeConverter(parsers) }
    factory<() -> PreMatchOddsModel.Builder>(named("PreMatchOddsBuilder")) { { PreMatchOddsModel.Builder() } }
    factory<NodeTreeConverter>(named("EventHighlightsNodeParser")) { (parsers: Map<NodeType, NodeHandler>) -> NodeTreeConverter(parsers) }
    factory<() -> EventHighlightsModel.Builder>(named("EventHighlightsBuilder")) { { EventHighlightsModel.Builder() } }
    factory<NodeTreeConverter>(named("MatchHistoryNodeParser")) { (parsers: Map<NodeType, NodeHandler>) -> NodeTreeConverter(parsers) }
    factory<() -> MatchHistory.MatchHistoryBuilder>(named("MatchHistoryBuilder")) { { MatchHistory.MatchHistoryBuilder() } }
    factory<NodeTreeConverter>(named("StatisticsNodeParser")) { (parsers: Map<NodeType, NodeHandler>) -> NodeTreeConverter(parsers) }
    factory<() -> EventStatistics.EventStatisticsBuilder>(named("StatisticsBuilder")) { { EventStatistics.EventStatisticsBuilder() } }
    factory<NodeTreeConverter>(named("PlayerStatisticsParser")) { (parsers: Map<NodeType, NodeHandler>) -> NodeTreeConverter(parsers) }
    factory<() -> PlayerStatisticsModel.Builder>(named("PlayerStatisticsBuilder")) { { PlayerStatisticsModel.Builder() } }
    // The player statistics' loading skeletons (app.statistics.PlayerStatsComponentMapper).
    factory<MappableComponentFactory> { SkeletonListMapper() }
}

/**
 * Turns models into display values and list rows. singleOf entries are built once and shared
 * across the app, while factoryOf entries are rebuilt on every lookup.
 */
val mapperModule: Module = module {
    singleOf(::SportIconMapperImpl) bind SportIconMapper::class
    singleOf(::ParticipantNameFormatterImpl) bind ParticipantNameFormatter::class
    singleOf(::ParticipantImageMapperImpl) bind ParticipantImageMapper::class
    singleOf(::CricketScoreMapperImpl) bind CricketScoreMapper::class
    // The caller passes the SportConfig with parametersOf. Each lookup returns a new
    // CricketItemMapper tied to that config.
    factory<CricketItemProvider> { (sportConfig: SportConfig) -> CricketItemMapper(sportConfig) }
    singleOf(::IncidentTextMapperImpl) bind IncidentTextMapper::class
    // IncidentIconMapper takes no arguments and is built once on first lookup.
    single<IncidentIconProvider> { IncidentIconMapper() }
    singleOf(::IncidentTypeMapperImpl) bind IncidentTypeMapper::class
    factoryOf(::ColorProviderImpl) bind ColorProvider::class
    factoryOf(::BadgeProviderImpl) bind BadgeProvider::class
    // Bound by fully qualified names. app.badges.ComponentFactory resolves to a new
    // FormBadgeMapper on each lookup.
    factory<app.badges.ComponentFactory> { app.badges.FormBadgeMapper() }
    factoryOf(::PickerTitleMapperImpl) bind PickerTitleMapper::class
    factoryOf(::RowTitleMapperImpl) bind RowTitleMapper::class
    factoryOf(::RowSubtitleMapperImpl) bind RowSubtitleMapper::class
    factoryOf(::SelectableRowMapperImpl) bind SelectableRowMapper::class
    factoryOf(::MarkerMapperImpl) bind MarkerMapper::class
    factoryOf(::ListHeaderMapperImpl) bind ListHeaderMapper::class
    factoryOf(::ListFooterMapperImpl) bind ListFooterMapper::class
    factoryOf(::MatchReminderListMapperImpl) bind MatchReminderListMapper::class
    // With bind, ThemeListMapper can be requested both as its own class and as ColorSchemeUseCase.
    // Either way a new instance is built.
    factoryOf(::ThemeListMapper) bind ColorSchemeUseCase::class
    // The picker's odds formatter names the formats; it is not the price formatter bound below.
    factory<OddsFormatPickerMapper> { OddsRowMapper(odds.OddsFormatter()) }
    factoryOf(::LanguageListMapper) bind LanguagesUseCase::class
    factoryOf(::ContactFormListMapper) bind ContactFormPickerUseCase::class
    factoryOf(::SportRowMapper) bind SportPickerMapper::class
    // The picker modal's rows (ModalContentMapper): the router hands each picker to its mapper.
    factoryOf(::PickerDataRouter) bind ListRowSelectComponentModelUseCase::class
    factoryOf(::StaticLanguageRepository) bind LanguageRepository::class
    factoryOf(::EmptyStateMapperImpl) bind EmptyStateMapper::class
    // Callers pass exactly three values with parametersOf: the event, the configuration and the
    // URI source. Koin destructures them by position and type, so a different order or count fails
    // at resolution. The other four dependencies are pulled from the graph on each lookup.
    factory<BookmakerViewStateFactory<*, *>> { (event: EventModel, config: OddsComponentsViewStateProvider.Configuration, uriSource: BookmakerUriSource) ->
        val bookmakerRepository = get<BookmakerRepository>()
        // ClickTracker is an import alias of the OddsFormatter type, so this lookup is answered by
        // the OddsFormatterImpl factory bound at the end of this module.
        val clickTracker = get<ClickTracker>()
        val translator = get<Translator>()
        val htmlRenderer = get<HtmlRenderer>()
        // The constructor order differs from the parametersOf order. The event goes first, the
        // configuration third, the URI source fourth, and the graph-resolved renderer, tracker and
        // translator follow.
        BookmakerViewStateFactoryImpl(event, bookmakerRepository, config, uriSource, htmlRenderer, clickTracker, translator)
    }
    // Each new progress mapper gets the TimeZoneProvider singleton from timeZoneModule.
    factory<HeadersProgressBarMapper> { ProgressMapper(get<TimeZoneProvider>()) }
    factoryOf(::OddsFormatterImpl) bind OddsFormatter::class
}

val htmlModule: Module = module {
    // One HtmlSanitizerImpl is shared by every HtmlSanitizer user.
    singleOf(::HtmlSanitizerImpl) bind HtmlSanitizer::class
}

// Starts Koin with the shared modules, the platform modules and the remaining feature modules.
fun initKoin(resources: Resources, navigator: () -> Navigator, analytics: () -> Analytics, deviceSizeProvider: () -> DeviceSizeProvider, platformConfig: () -> PlatformConfig, platformModules: ValueProvider, htmlWrapper: HtmlWrapper, networkUrlsProvider: () -> NetworkUrls, newsConfigProvider: () -> Any, nonFatal: NonFatal, participantPageEnabledProvider: () -> ParticipantPageEnabledProvider, geoIpOverride: GeoIpOverride, pushUpdatingClient: () -> PushUpdatingClient, pushUpdatingConfigProvider: () -> PushUpdatingConfigProvider, internalEventReceiver: () -> InternalEventReceiver, geoIpProvider: GeoIpProvider, darkModeProvider: DarkModeProvider, settingsRepository: () -> SettingsRepository, packageName: String, versionCode: Int, projectId: Int, globalAppNotificationsCallback: GlobalAppNotificationsCallback, requestExecutor: () -> RequestExecutor, hashProvider: HashProvider, pushServiceType: PushServiceType, userInfoProvider: () -> UserInfoProvider, networkConfigDefaultSettings: () -> NetworkConfig.DefaultSettings, phpBackendConfig: PhpBackendConfig, belreRelPlayer: () -> AudioCommentaryPlayer, syncWithOldStorage: SyncWithOldStorage) {
    // The provider lambdas are handled in two ways. navigator, analytics, deviceSizeProvider,
    // participantPageEnabledProvider, pushUpdatingClient, pushUpdatingConfigProvider and
    // internalEventReceiver are invoked here, once, before Koin starts, so those values are fixed
    // at startup. The other lambdas are passed on unevaluated and run only when Koin resolves the
    // matching definition.
    startKoin {
        modules(createAppModules(resources, navigator(), analytics(), deviceSizeProvider(), platformConfig, htmlWrapper, networkUrlsProvider, newsConfigProvider, nonFatal, participantPageEnabledProvider(), geoIpOverride, pushUpdatingClient(), pushUpdatingConfigProvider(), internalEventReceiver(), geoIpProvider, darkModeProvider, settingsRepository, packageName, versionCode, projectId, globalAppNotificationsCallback, requestExecutor, hashProvider, pushServiceType, userInfoProvider, networkConfigDefaultSettings, phpBackendConfig, belreRelPlayer, syncWithOldStorage))
        // The platform's module list is produced from the KoinApplication being started, which get
        // receives as this.
        modules(platformModules.get(this))
        modules(nativeModules)
        modules(databaseModules())
        modules(ProfileModule.getModule())
        modules(newsFeedModule)
        modules(userModule)
    }
}

/**
 * Only valuesModule is created on each call, capturing this call's arguments. Every other list
 * entry is a top-level module value shared between calls.
 */
fun createAppModules(resources: Resources, navigator: Navigator, analytics: Analytics, deviceSizeProvider: DeviceSizeProvider, platformConfig: () -> PlatformConfig, htmlWrapper: HtmlWrapper, networkUrlsProvider: () -> NetworkUrls, newsConfigProvider: () -> Any, nonFatal: NonFatal, participantPageEnabledProvider: ParticipantPageEnabledProvider, geoIpOverride: GeoIpOverride, pushUpdatingClient: PushUpdatingClient, pushUpdatingConfigProvider: PushUpdatingConfigProvider, internalEventReceiver: InternalEventReceiver, geoIpProvider: GeoIpProvider, darkModeProvider: DarkModeProvider, settingsRepository: () -> SettingsRepository, packageName: String, versionCode: Int, projectId: Int, globalAppNotificationsCallback: GlobalAppNotificationsCallback, requestExecutor: () -> RequestExecutor, hashProvider: HashProvider, pushServiceType: PushServiceType, userInfoProvider: () -> UserInfoProvider, networkConfigDefaultSettings: () -> NetworkConfig.DefaultSettings, phpBackendConfig: PhpBackendConfig, belreRelPlayer: () -> AudioCommentaryPlayer, syncWithOldStorage: SyncWithOldStorage): List<Module> {
    // Registers the values handed in by the host app.
    val valuesModule = module {
        // The host lambda runs once, on the first lookup, and its result is kept.
        single<NetworkConfig.DefaultSettings> { networkConfigDefaultSettings() } bind NetworkConfig.DefaultSettings::class
        single<Resources> { resources }
        single<Navigator> { navigator }
        single<GeoIpProvider> { geoIpProvider }
        // Built on first lookup from the captured navigator, nonFatal, htmlWrapper and analytics,
        // plus HtmlParser from fetcherModule and LinkOpener from commonModule. Those modules must
        // be loaded alongside this one for the lookup to succeed.
        single<ArticleLinkHandler> {
            ArticleLinkHandler(navigator, nonFatal, get<HtmlParser>(), htmlWrapper, analytics, get<LinkOpener>())
        }
        single<Analytics> { analytics }
        single<DeviceSizeProvider> { deviceSizeProvider }
        single<ParticipantPageEnabledProvider> { participantPageEnabledProvider }
        single<GeoIpOverride> { geoIpOverride }
        // Because this is a single, settingsRepository() is called at most once, and its result is
        // kept.
        single<SettingsRepository> { settingsRepository() }
        // platformConfig() is read only once, when ProjectProvider is first requested. If the
        // lambda later returns a config with another parentProjectId, this provider keeps the
        // first value. The PlatformConfig factory below behaves differently and re-invokes the
        // lambda on each lookup.
        single<ProjectProvider> { DefaultProjectProvider(platformConfig().parentProjectId) }
        single<PushUpdatingClient> { pushUpdatingClient }
        single<PushUpdatingConfigProvider> { pushUpdatingConfigProvider }
        // The live-update connection the push sessions subscribe through; it starts the client on
        // the first subscription, from the servers of the push-updating config.
        single<PushConnection> { PushUpdatingClientProvider() }
        single<NumberFormatter> { NumberFormatterImpl() }
        single<InternalEventReceiver> { internalEventReceiver }
        factoryOf(::TabsProviderImpl) bind TabsProvider::class
        // These factories call the host lambda on every lookup, so each consumer gets whatever it
        // returns at that moment. The same holds for NetworkUrls, the news configs and
        // RequestExecutor.
        factory<PlatformConfig> { platformConfig() }
        factory<NetworkUrls> { networkUrlsProvider() }
        // The single object from newsConfigProvider must implement NewsConfig, NewsListConfig and
        // NewsDetailConfig. If it lacks one of them, the cast throws ClassCastException when that
        // type is looked up, not when Koin starts.
        factory<NewsConfig> { newsConfigProvider() as NewsConfig }
        factory<NewsListConfig> { newsConfigProvider() as NewsListConfig }
        factory<NewsDetailConfig> { newsConfigProvider() as NewsDetailConfig }
        // A factory around a captured value still returns the same darkModeProvider object on
        // every lookup.
        factory<DarkModeProvider> { darkModeProvider }
        // The raw String and Int values are wrapped in distinct types because Koin keys
        // definitions by type. versionCode and projectId are both Int, but as VersionCode and
        // ProjectId each gets its own key, so the two can't be confused.
        single<PackageName> { PackageName(packageName) }
        single<VersionCode> { VersionCode(versionCode) }
        single<ProjectId> { ProjectId(projectId) }
        single<GlobalAppNotificationsCallback> { globalAppNotificationsCallback }
        factory<RequestExecutor> { requestExecutor() }
        single<HashProvider> { hashProvider }
        single<PushServiceType> { pushServiceType }
        single<UserInfoProvider> { userInfoProvider() }
        single<PhpBackendConfig> { phpBackendConfig }
        // The player lambda runs once, on first lookup, and that player is shared from then on.
        single<AudioCommentaryPlayer> { belreRelPlayer() }
        // The commentary state the player writes and the play button reads.
        single<AudioStateHolder> { AudioStateHolderImpl() }
        // Both constructor arguments are resolved by type when the presenter is first requested.
        // The presenter is then shared.
        single<BelreRelController> { BelreRelPresenter(get(), get()) }
        single<SyncWithOldStorage> { syncWithOldStorage }
    }
    // Definitions resolve lazily, so a get() inside one module can reach a module listed after it.
    // The order of this list doesn't limit which dependencies a definition can use.
    return listOf(
        collatorModule,
        valuesModule,
        fetcherModule,
        mapperModule,
        commonModule,
        matchModule,
        dataModule,
        domainModule,
        favoritesModule,
        ServiceModule.getModule(),
        SessionModule.getModule(),
        ServiceModule.getModule(),
        appModule,
        networkModule,
        settingsModule,
        coreModule,
        oddsModule,
        parserModule,
        timeZoneModule,
        htmlModule,
        ProfileModule.getModule(),
        standingsModule,
        audioModule,
        userModule,
        homeModule,
        sportsModule
    )
}
