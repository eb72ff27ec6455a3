package app.di4

import android.content.Context
import app.actionbar.myplayer.NotificationSettingsPresenter
import app.actionbar.myplayer.PlayerFavoritesPresenter
import app.backend.PhpBackendConfig
import app.config.EnginePartNumber
import app.config.GeoIpOverride
import app.config.HashProvider
import app.config.PackageName
import app.config.VersionCode
import app.core.coreModule
import app.core.dataModule
import app.viewmodel.Availability
import app.errors.ErrorHandler
import data.favourites.LeaguesFavouritesSynchronizer
import app.features.featuresModule
import app.http.StringSupplier
import app.deeplink.HtmlWrapper
import app.di13.ValueProvider
import app.init.initApplication
import app.main.appModule
import app.network.networkModule
import app.network.requestModule
import app.push5.EnabledProvider
import app.push5.MessagingProvider
import config.PlatformConfig
import app.resources.ColorResources
import settings.Config
import app.resources.DrawableResources
import settings.StringResources
import app.resources.android.AndroidColorResources
import app.resources.android.AndroidDrawableResources
import app.resources.android.AndroidStringResources
import app.shared.sharedModule
import app.storage.storageModule
import app.tracking.trackingModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Most dependencies come in as lambdas so they are resolved lazily during initialization; the
 * plain values are wrapped in typed holders before being passed on.
 */
fun setupApp(
    navigator: () -> Navigator,
    analytics: () -> Analytics,
    deviceSizeProvider: () -> DeviceSizeProvider,
    appContext: Context,
    htmlWrapper: HtmlWrapper,
    networkUrlsProvider: () -> NetworkUrlsProvider,
    newsConfigProvider: () -> NewsConfigProvider,
    nonFatal: ErrorHandler,
    participantPageEnabledProvider: () -> ParticipantPageEnabledProvider,
    applinksDomain: String,
    packageName: String,
    versionCode: Int,
    enginePartNumber: Int,
    geoIpOverride: GeoIpOverride,
    pushUpdatingClient: () -> PushUpdatingClient,
    pushUpdatingConfigProvider: () -> PushUpdatingConfigProvider,
    internalEventReceiver: () -> InternalEventReceiver,
    geoIpProvider: StringSupplier,
    darkModeProvider: Availability,
    settingsRepository: () -> SettingsRepository,
    globalAppNotificationsCallback: EnabledProvider,
    requestExecutor: () -> RequestExecutor,
    hashProvider: HashProvider,
    pushServiceType: MessagingProvider,
    userInfoProvider: () -> UserInfoProvider,
    networkConfigDefaultSettings: () -> NetworkConfigDefaultSettings,
    phpBackendConfig: PhpBackendConfig,
    actionBarMyPlayerClicksProvider: () -> PlayerFavoritesPresenter,
    actionBarIconUpdateStateProvider: () -> NotificationSettingsPresenter,
    belreRelPlayer: () -> BelreRelPlayer,
) {
    // Argument order must match initApplication exactly, since many parameters are function types
    // that the compiler cannot tell apart by position alone.
    initApplication(
        object : Config {
            override val stringResources: StringResources = AndroidStringResources

            override val colorResources: ColorResources = AndroidColorResources

            override val drawableResources: DrawableResources = AndroidDrawableResources(appContext)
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
        PackageName(packageName),
        VersionCode(versionCode),
        EnginePartNumber(enginePartNumber),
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
 * The appLinksDomains count is fixed at 2 whatever domain is passed in; only the domain and engine
 * part number come from the caller.
 */
private fun createApplinksConfig(applinksDomain: String, enginePartNumber: Int): PlatformConfig {
    return PlatformConfig(
        appLinksDomains = 2,
        domain = applinksDomain,
        enginePartNumber = enginePartNumber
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
    },
    coreModule,
    sharedModule,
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
