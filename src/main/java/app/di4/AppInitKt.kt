@file:JvmName("AppInitKt")

package app.di4

import android.content.Context
import app.config.AppConfig
import app.di.AppModule2
import app.scoring.AdsNoticeFactory
import eu.ralravik.RalraVik_cz.App
import app.actionbar.myplayer.NotificationSettingsPresenter
import app.actionbar.myplayer.PlayerFavoritesPresenter
import feeds.FeedUrls
import app.lifecycle6.GeoIpOverride
import hashing.HashProvider
import app.analytics2.AnalyticsLogger
import app.lifecycle6.DeviceSizeProvider
import app.navigation6.Navigator
import app.pushconfig.PlayerController
import app.pushconfig.PlayerHost
import app.datastore.SettingsRepository
import app.urls.UrlTemplateProvider as NetworkUrlsProvider
import adapter.ProviderAdapter as UserInfoProvider
import sportsettings.SportSettings as NewsConfigProvider
import app.session.MenuHelper as InternalEventReceiver
import audio.BelreRelPlayer
import app.http.RequestExecutor
import app.fetch.SettingsStore
import config.FeatureToggle
import app.di3.SettingsModule.module as coreModule
import app.backend.di.PhpBackendModule as dataModule
import app.viewmodel.Availability
import app.errors.ErrorHandler
import data.favourites.LeaguesFavouritesSynchronizer
import app.di6.AppModule.module as featuresModule
import app.http.StringSupplier
import app.deeplink.HtmlWrapper
import app.di13.ValueProvider
import di.initKoin
import di.module.appModule
import raltetra.crashLoggerModule as networkModule
import di.modules.module as requestModule
import app.push5.EnabledProvider
import app.push5.MessagingProvider
import config.PlatformConfig
import settings.CommonResources
import settings.Config
import app.config.AppConfigHolder
import app.config.DesignTokens
import app.tabs5.EventPlayersStatsWidgetComponentConfiguration
import app.typography.EventPlayersStatsTextStyle
import theme.ColorScheme
import theme.SessionProvider
import eu.ralravik.RalraVik_cz.R
import settings.Drawable2
import settings.StringResources
import app.resources.android.AndroidColorResources
import app.resources.android.AndroidDrawableResources
import app.resources.android.AndroidStringResources
import app.resources.android.AndroidVarSettings
import app.di17.module as sharedModule
import app.di17.playerRosterModule
import app.di6.preferencesModule as storageModule
import app.consent3.consentModule as trackingModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import app.draw.OddsCacheProvider
import app.draw.createDuelStores
import app.draw.FeedStreamFactories
import app.draw.createFeedStreams
import app.draw.AgeVerificationFeatureUpdater
import app.draw.createSummaryStreams
import app.draw.createSelvaNorStores
import app.league.detail.SelvaNorSources
import org.koin.dsl.module
import timeoffset.TimeOffsetHolder
import app.fetch.ConfigSource
import app.fetch.NetworkClient
import app.fetch.QueryExecutor
import com.apollographql.apollo.network.NetworkTransport
import com.apollographql.apollo.network.http.HttpNetworkTransport
import kotlinx.coroutines.CoroutineScope

/**
 * Most dependencies come in as lambdas so they are resolved lazily during initialization; the
 * plain values are wrapped in typed holders before being passed on.
 */
fun setupApp(
    navigator: () -> Navigator,
    analytics: () -> AnalyticsLogger,
    deviceSizeProvider: () -> DeviceSizeProvider,
    appContext: Context,
    htmlWrapper: HtmlWrapper,
    networkUrlsProvider: () -> NetworkUrlsProvider,
    newsConfigProvider: () -> NewsConfigProvider,
    nonFatal: ErrorHandler,
    participantPageEnabledProvider: () -> FeatureToggle,
    applinksDomain: String,
    packageName: String,
    versionCode: Int,
    enginePartNumber: Int,
    geoIpOverride: GeoIpOverride,
    pushUpdatingClient: () -> PlayerController,
    pushUpdatingConfigProvider: () -> PlayerHost,
    internalEventReceiver: () -> InternalEventReceiver,
    geoIpProvider: StringSupplier,
    darkModeProvider: Availability,
    settingsRepository: () -> SettingsRepository,
    globalAppNotificationsCallback: EnabledProvider,
    requestExecutor: () -> RequestExecutor,
    hashProvider: HashProvider,
    pushServiceType: MessagingProvider,
    userInfoProvider: () -> UserInfoProvider,
    networkConfigDefaultSettings: () -> SettingsStore.DefaultSettings,
    phpBackendConfig: FeedUrls,
    actionBarMyPlayerClicksProvider: () -> PlayerFavoritesPresenter,
    actionBarIconUpdateStateProvider: () -> NotificationSettingsPresenter,
    belreRelPlayer: () -> BelreRelPlayer,
) {
    // Argument order must match initKoin exactly, since many parameters are function types
    // that the compiler cannot tell apart by position alone.
    initKoin(
        object : Config {
            override fun getStringResources(): StringResources = AndroidStringResources

            override fun getCommonResources(): CommonResources = AndroidColorResources

            override fun getDrawables(): Drawable2 = AndroidDrawableResources(appContext)

            override fun getVarSettings(): Config.VarSettings = AndroidVarSettings
        },
        navigator,
        analytics,
        deviceSizeProvider,
        { createApplinksConfig(applinksDomain, enginePartNumber) },
        ValueProvider(
            createActionBarBinding(
                appContext,
                actionBarMyPlayerClicksProvider,
                actionBarIconUpdateStateProvider
            )
        ),
        htmlWrapper,
        networkUrlsProvider,
        newsConfigProvider,
        nonFatal,
        participantPageEnabledProvider,
        geoIpOverride,
        pushUpdatingClient,
        pushUpdatingConfigProvider,
        internalEventReceiver,
        geoIpProvider,
        darkModeProvider,
        settingsRepository,
        packageName,
        versionCode,
        enginePartNumber,
        globalAppNotificationsCallback,
        requestExecutor,
        hashProvider,
        pushServiceType,
        userInfoProvider,
        networkConfigDefaultSettings,
        phpBackendConfig,
        belreRelPlayer,
        LeaguesFavouritesSynchronizer(),
    )
}

/**
 * The project type is fixed at 2 whatever domain is passed in; only the domain and engine part
 * number (the parent project) come from the caller.
 */
private fun createApplinksConfig(applinksDomain: String, enginePartNumber: Int): PlatformConfig {
    return PlatformConfig(
        priteDexProjectType = 2,
        applinksDomain = applinksDomain,
        parentProjectId = enginePartNumber
    )
}

/**
 * This returns a deferred builder instead of a module list, so the modules are created only when
 * the receiving KoinApplication runs it.
 */
fun createActionBarBinding(
    appContext: Context,
    actionBarMyPlayerClicksProvider: () -> PlayerFavoritesPresenter,
    actionBarIconUpdateStateProvider: () -> NotificationSettingsPresenter
): KoinApplication.() -> List<Module> = {
    createKoinModules(
        appContext,
        actionBarMyPlayerClicksProvider,
        actionBarIconUpdateStateProvider
    )
}

/**
 * The context module comes first so it is registered ahead of the shared and feature modules that
 * may depend on it.
 */
private fun KoinApplication.createKoinModules(
    appContext: Context,
    actionBarMyPlayerClicksProvider: () -> PlayerFavoritesPresenter,
    actionBarIconUpdateStateProvider: () -> NotificationSettingsPresenter
): List<Module> = listOf(
    module {
        // Koin's androidContext is applied to the enclosing application while this module list is
        // built, so the context is registered before any module resolves it.
        this@createKoinModules.androidContext(appContext)
        // The app's configuration, which the Dagger component built, for the Koin side.
        single<AppConfig> { App.getInstance().appConfig }
        // The server time's offset, which the config load's time sync (app.di.TimeModule) updates.
        single { TimeOffsetHolder() }
        // The odds widgets' header sections (KeyedStoreFactory, the JallaNix mapper), as the Dagger
        // component provides it (app.di.AppModule2.createCacheConfig).
        factory<AdsNoticeFactory> { AppModule2().createCacheConfig(get()) }
        // The images' base URL (the media config's), which NotificationsHeaderMapper asks for as a String.
        single<String> { get<AppConfig>().media.baseUrl() }
        // The players stats widget's texts and icons, which app.di19's PipelineFactory asks for.
        factory {
            val strings = get<Config>().strings()
            EventPlayersStatsWidgetComponentConfiguration(
                strings.translate(R.string.standings_overall), strings.translate(R.string.no_data),
                DesignTokens.IC_CHEVRON, DesignTokens.IC_EMPTY_STATE
            )
        }
        // The widget's colours (section header arrows, stat description footers) and text styles: the
        // app's design tokens, as the favourites' players page paints with them.
        single {
            ColorScheme(
                iconColor = AppConfigHolder.COLOR.iconTint(),
                accentColor = AppConfigHolder.COLOR.getPrimaryColor(),
                backgroundColor = AppConfigHolder.COLOR.defaultBackgroundColor
            )
        }
        single<EventPlayersStatsTextStyle> { AppConfigHolder.TYPOGRAPHY.fontStyles }
        // The stats table's image without a url of its own loads none: its row shows the player's or
        // team's drawable placeholder (app.standings3.StandingsSessionHandler).
        single<SessionProvider> {
            object : SessionProvider {
                override val placeholderUrl: String = ""
            }
        }
        // The duel detail's stores, read through app.draw.EventDetailDataFactory.duelStore.
        single<OddsCacheProvider> { createDuelStores() }
        // The event detail tabs' feeds, read through app.draw.EventDetailDataFactory.eventDetailStore.
        single<FeedStreamFactories> { createFeedStreams() }
        // The no-duel events' summaries, read through EventDetailDataFactory.getSummaryStore.
        single<AgeVerificationFeatureUpdater> { createSummaryStreams() }
        // The league page's sources, read through EventDetailDataFactory.getSelvaNorStore.
        single<SelvaNorSources> { createSelvaNorStores() }
        // The graphql feeds' client (app.feed.FeedRepository's), one Apollo client per data service
        // URL the network config (the app settings store) emits, over an HTTP transport per URL.
        single<QueryExecutor> { NetworkClient(get<SettingsStore>() as ConfigSource, get<CoroutineScope>()) }
        factory<NetworkTransport> { (serverUrl: String) -> HttpNetworkTransport.Builder().serverUrl(serverUrl).build() }
    },
    coreModule,
    sharedModule,
    playerRosterModule,
    appModule,
    dataModule,
    networkModule,
    requestModule,
    featuresModule,
    storageModule,
    trackingModule,
    // Action bar presenters come from the caller's providers
    module {
        // Declared as factory, so each lookup calls the provider again; any caching of the
        // presenter is left to the provider.
        factory<PlayerFavoritesPresenter> { actionBarMyPlayerClicksProvider() }
        factory<NotificationSettingsPresenter> { actionBarIconUpdateStateProvider() }
    }
)
