/*
 * Supplies the app's object graph. Each method either resolves an instance from the global Koin
 * container or builds an implementation from its parameters and from values read out of AppConfig.
 * Parameters typed dagger.Lazy let callers pass deferred dependencies. Koin must be started before
 * any method that calls GlobalContext.get() runs. Push handling runs in order: the favourites-sync
 * factory yields the PushNotificationRepository, which then feeds the player favourites use case,
 * onboarding, breaking news, general push settings and the notification subscription repository.
 * The game and player SettingsSource instances are taken by the migrator, the subscription
 * repository, the sport-settings wrapper and the sync factory's template reset.
 */
package app.di

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.ageverification.AgeVerificationRepository
import app.ageverification.AgeVerificationStore
import app.betting2.BettingRestrictionPolicy
import app.betting2.BooleanCombiner
import breakingnews.BreakingNewsController
import breakingnews.BreakingNewsSettings
import app.condition.BooleanCondition
import app.config.AppConfig
import config.ConfigRegistry
import app.coroutines.CoroutineDispatchers
import app.datastore.PreferencesRepositoryFactory
import app.datastore.SettingsRepository
import app.deeplink.LinkAvailabilityChecker
import app.deeplink.ParamsCodec
import app.draw.OddsCacheProvider
import app.draw.EventDetailDataFactory
import app.draw.FeedFetchers
import app.draw.OnboardingDataSource
import app.draw.OnboardingProvider
import reporting.ErrorReporter
import app.eventdetail.ads.EventSummaryViewModel
import app.events2.AffIdResult
import app.events2.EvsaFenPresenter
import favorites2.MyPlayerFavoriteUseCase
import favorites2.PlayerFavoriteUseCaseImpl
import data.favourites.MyFavouritesStorages
import app.player8.PlayersStorage as MyPlayersStorage
import data.favourites.MyTeamsRepository
import data.favourites.toIdSet
import pushsubscription.SportIdToEntityId
import eu.ralravik.multiplatform.data.favourites.MyTeam
import app.feature.TabProvider
import app.feature.ResourceIds2
import app.feed5.TopNewsWidgetLoader
import app.http.StringSupplier
import app.language.LanguageRepository
import app.language.StaticLanguageRepository
import login3.StateHolder
import app.markup.MarkupSpanFactory
import app.matches.MatchesRepository
import app.matches.MatchesRepositoryImpl
import app.navigation6.ArticleLinkHandler
import app.navigation6.Navigator
import app.network2.OkHttpNetworkClient
import app.notificationdialog.NotificationsDialogLauncher
import app.favorites2.ResultMessenger
import app.notifications2.NotificationCreator
import notifications.EventTab
import app.notifications2.NotificationFactory
import app.notifications2.NotificationRepositoryFactory
import app.notifications2.NotificationSubscriptionRepository
import app.notifications2.SettingsRepositoryFactory
import app.notifications2.SettingsSource
import app.notifications5.NotificationsRepositoryProvider
import app.notifications5.NotificationsSettingsTypesRepositoryWrapper
import ixrera.PushPlayersSync
import app.push.PushSettings
import app.push.migration.LsnpPushMigration
import app.push.migration.MigrationRunner as PushMigration
import app.push.migration.SportSettingsMigrator
import app.push.migration.SportSettingsMigratorImpl
import push.tokens.SettingsDataSource
import app.push5.PushNotificationRepository
import app.push5.PushNotificationSync
import app.push5.FavouritesSync as PushNotificationsModuleFactory
import app.push5.PushSettingsRepository
import app.scoring.TitleResolver
import app.search.TeamsSaver
import app.sport.SportConfigResolver
import app.fetch2.Loader
import store.OrderRegistration
import app.sync.DataSync
import agreements.AgreementsDialogFactory
import app.time4.RelativeTimeFormatter
import app.tokens.DelegatingTokensRepository
import app.tokens.TokenStore
import app.tokens.TokensRepository
import app.url.DebugMode
import app.url.NetworkUrls
import odds.ViewStateProviderConfiguration
import app.urls.UrlTemplateProvider
import app.config.NetworkConfig
import config.ConfigFactory
import app.scoring.AdsNoticeFactory
import app.user.LoginRequester
import app.user3.UserModule
import app.user3.UserRepository
import eu.ralravik.multiplatform.repository.model.image.Image
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/**
 * Holds no state of its own: every call builds new objects or asks Koin, so whether instances are
 * shared depends on how callers keep the results.
 */
class AppModule2 {

    /**
     * Each of these getters resolves the type from Koin's global context on every call.
     * GlobalContext.get() throws if Koin has not been started, and get() throws if no definition
     * of the type is registered.
     */
    fun getMyPlayersStorage(): MyPlayersStorage = GlobalContext.get()
        .get<MyPlayersStorage>()

    fun getResolverMultiplatform(): ConfigFactory = GlobalContext.get()
        .get<ConfigFactory>()

    fun getTrackingService(): SportConfigResolver = GlobalContext.get()
        .get<SportConfigResolver>()

    fun getActiveDaysRepository(): activedays.ActiveDaysRepository = GlobalContext.get()
        .get<activedays.ActiveDaysRepository>()

    fun getVideoAdsManager(): SettingsRepository = GlobalContext.get()
        .get<SettingsRepository>()

    fun getConsentManager(): LinkAvailabilityChecker = GlobalContext.get()
        .get<LinkAvailabilityChecker>()

    fun getConsentStore(): ParamsCodec = GlobalContext.get()
        .get<ParamsCodec>()

    fun getSessionStore(): ArticleLinkHandler = GlobalContext.get()
        .get<ArticleLinkHandler>()

    /**
     * Wraps the network config in NetworkUrls and exposes it only through the UrlTemplateProvider
     * interface.
     */
    fun provideNetworkUrls(
        networkUrlsProvider: NetworkConfig,
    ): UrlTemplateProvider = NetworkUrls(networkUrlsProvider)

    //region Widget
    fun createWidgetRepositoryProvider(
        requestExecutor: OkHttpNetworkClient,
        config: AppConfig,
        userRepository: UserRepository,
        resolverMultiplatform: ConfigFactory,
    ): EventDetailDataFactory = EventDetailDataFactory(
        requestExecutor = requestExecutor,
        projectParentId = config.project.parentId(),
        projectType = { config.project.getType() },
        orderRegistration = GlobalContext
            .get()
            .get<OrderRegistration>(),
        userRepository = userRepository,
        renleRenUrl = config.coreConfig.webConfig.renleRenUrl,
    )

    /**
     * Builds nothing: it hands out the duelStore held by the given factory, so the widget
     * repository comes from that factory instance.
     */
    fun getWidgetRepository(widgetRepositoryProvider: EventDetailDataFactory): OddsCacheProvider {
        return widgetRepositoryProvider.duelStore
    }
    //endregion

    fun createEventSummaryConfiguration(
        config: AppConfig,
        debugMode: DebugMode,
        jallaNixConfig: EvsaFenPresenter.Configuration,
        oddsConfig: ViewStateProviderConfiguration,
    ): EventSummaryViewModel.Configuration = EventSummaryViewModel.Configuration(
        broadcastingEnabled = config.oddsConfig.gambleConfig.isBroadcastingEnabled(),
        fsNewsWidgetEnabled = config.networkConfig.flashscoreNewsSetting.get(),
        jallaNixConfig = jallaNixConfig,
        gamblingEnabled = config.oddsConfig.gambleConfig.isSummaryGamblingTextEnabled(),
        viewStateProviderConfiguration = oddsConfig,
        imageUri = config.media.images.imageBaseUrl,
        detailMRZoneEnabled = config.ads.zoneDetailMediumRectangle.get(),
        detailExtraMRZoneEnabled = config.ads.zoneDetailExtraMediumRectangle.get(),
        renleRenEnabled = config.networkConfig.renleRenEnabled.get(),
        renleRenSportIds = config.networkConfig.renleRenSports.get(),
        medialibUrl = config.coreConfig.webConfig.mediaLibEmbedLink,
        useMatchReportCompat = config.networkConfig.isDebugOrMatchReportsFsdsEnabled,
        belreRelAdvertisementDisclosureEnabled = config.settings.bingAdsEnabled(),
    )

    /**
     * Copies locale, feature-flag and project values out of config into one configuration object,
     * the type createEventSummaryConfiguration takes as oddsConfig. Each config method is called
     * once, here, rather than kept as a lambda the way createNewsRepositoryProvider and
     * createBreakingNewsNotifier keep theirs.
     */
    fun createOddsConfig(
        config: AppConfig,
    ): ViewStateProviderConfiguration = ViewStateProviderConfiguration(
        baseBookmakerImageUrl = config.localization.localeInfo().countryCode(),
        bookmakerAffilUrl = config.localization.localeInfo().currencyCode(),
        postmatchButtonEnabled = config.features.flags().oddsComparisonEnabled(),
        prematchButtonEnabled = config.features.flags().prematchOddsEnabled(),
        liveBetButtonEnabled = config.features.flags().liveBettingEnabled(),
        zenroLinEnabled = config.features.flags().oddsHighlightEnabled(),
        zenroLinOverFsdsEnabled = config.features.flags().zenroLinOverFsdsEnabled(),
        prematchOddsOverFsdsEnabled = config.features.flags().dataSourceEnabled(),
        mainBookmakerIds = config.features.mainBookmakerIds(),
        broadcastingBookmakersDisabled = config.features.flags().betslipEnabled(),
        oddsAffiliateEnabled = config.features.flags().bonusOffersEnabled(),
        oddsEnabled = config.features.flags().oddsEnabled(),
        odds2WidgetEnabled = config.features.flags().odds2WidgetEnabled(),
        odds2WidgetZenroLinEnabled = config.features.flags().oddsMovementEnabled(),
        oddsFormat = config.features.oddsUrlTemplate(),
        projectId = config.project.id(),
        parentProjectId = config.project.parentId(),
        jallaNixSummaryPlacement = config.features.affIdResult,
        summaryGamblingTextEnabled = config.features.flags().ordersVisible(),
    )

    /**
     * When the preferences file cannot be read, the exception is first sent to ErrorReporter. The
     * returned empty preferences then replace the file's contents, so all stored settings are
     * lost, but reads and writes carry on instead of failing.
     */
    fun createCorruptionHandler(): ReplaceFileCorruptionHandler<Preferences> =
        ReplaceFileCorruptionHandler { it: CorruptionException ->
            ErrorReporter.report(it)
            emptyPreferences()
        }

    /**
     * Gathers the jallaNix texts and flags for EvsaFenPresenter; text and titles are unwrapped
     * with get() at build time. Unlike createOddsConfig, the bookmaker ids are turned into strings
     * here, so ids 16 and 417 become "16" and "417".
     */
    fun createJallaNixConfig(
        config: AppConfig,
    ): EvsaFenPresenter.Configuration = EvsaFenPresenter.Configuration(
        jallaNixType = config.features.jallaNixType(),
        jallaNixText = config.features.jallaNixText().get(),
        jallaNixTitles = config.features.jallaNixTitles().get(),
        jallaNixBody = config.features.jallaNixBody(),
        jallaNixUrl = config.features.jallaNixUrl(),
        mainBookmakerIds = config.features.mainBookmakerIds().map { it.toString() },
        oddsEnabled = config.features.flags().oddsEnabled(),
        odds2WidgetEnabled = config.features.flags().odds2WidgetEnabled(),
        zenroLinOverFsdsEnabled = config.features.flags().zenroLinOverFsdsEnabled(),
    )

    /**
     * Koin infers the type to resolve from the constructor's parameter, so a definition of that
     * type must be registered. createSettingsPresenter builds the same class from a passed-in
     * SettingsRepository instead.
     */
    fun createAgeVerificationRepository(): AgeVerificationRepository {
        return AgeVerificationRepository(GlobalContext.get().get())
    }

    //region PushSettings
    fun getPushSettings(): PushSettings = GlobalContext.get()
        .get<PushSettings>()

    /**
     * Combines the general push settings, the push repository, the stored push settings and the
     * sport migrator into LsnpPushMigration, returned as the MigrationRunner type imported under
     * the name PushMigration.
     */
    fun createNotificationSettingsManager(
        generalNotificationsRepository: PushSettingsRepository,
        pushNotificationRepository: PushNotificationRepository,
        pushSettings: PushSettings,
        sportSettingsMigrator: SportSettingsMigrator,
    ): PushMigration = LsnpPushMigration(
        generalNotificationsRepository = generalNotificationsRepository,
        pushNotificationRepository = pushNotificationRepository,
        pushSettings = pushSettings,
        sportSettingsMigrator = sportSettingsMigrator,
    )
    //endregion

    //region PushNotificationRepository
    fun createPushNotificationsModuleFactory(
        dispatchers: CoroutineDispatchers,
        pushSettings: PushSettings,
        notificationsSettingsSportGameRepository: SettingsSource,
        notificationsSettingsSportPlayerRepository: SettingsSource,
        favoritesRepository: MyFavouritesStorages,
    ): PushNotificationsModuleFactory {
        // Creates a new scope on the IO dispatcher. No Job is given, so CoroutineScope adds a
        // plain one; unlike the SupervisorJob in createCoroutineScope, a failing child here
        // cancels this scope and its other children. The factory and its SyncJob both run in this
        // one scope.
        val coroutineScope = CoroutineScope(context = dispatchers.io())
        // Seed the module with the ids currently held in the favourites storages.
        val teamIds = favoritesRepository.getTeamsRepository().teamIds.value.toIdSet()
        val playerIds = emptySet<SportIdToEntityId>()
        // The factory starts from the current team ids and empty player and game sets. Its
        // syncSportTemplates callback calls clear() on the game settings source first and then on
        // the player settings source.
        return PushNotificationsModuleFactory(
            coroutineScope = coroutineScope,
            pushSettings = pushSettings,
            myTeamsInitial = teamIds,
            myPlayersInitial = playerIds,
            myGamesInitial = emptySet(),
            favouritesMonitor = SyncJob(coroutineScope, favoritesRepository),
            syncSportTemplates = {
                notificationsSettingsSportGameRepository.clear()
                notificationsSettingsSportPlayerRepository.clear()
            },
        )
    }

    /**
     * The repository is produced by the factory's createPresenter, so it carries the scope and
     * initial id sets that factory was built with.
     */
    fun createPushNotificationRepository(
        pushNotificationsModuleFactory: PushNotificationsModuleFactory,
    ): PushNotificationRepository = pushNotificationsModuleFactory.createPresenter()
    //endregion

    //region PushNotifications
    fun createPlayerNotificationsController(
        pushNotificationRepository: PushNotificationRepository,
        systemNotificationsEnabledProvider: BooleanCondition,
        myPlayersStorage: MyPlayersStorage,
    ): MyPlayerFavoriteUseCase = PlayerFavoriteUseCaseImpl(
        pushNotificationRepository = pushNotificationRepository,
        resolverMultiplatform = ConfigRegistry,
        systemNotificationEnabled = {
            systemNotificationsEnabledProvider.check()
        },
        myPlayersStorage = myPlayersStorage,
    )
    //endregion

    //region NotificationsDialogLauncher
    fun createNotificationDialogController(
        notificationDialogLauncher: NotificationsDialogLauncher,
    ): ResultMessenger = ResultMessenger(
        notificationDialogLauncher = notificationDialogLauncher,
    )
    //endregion

    fun createSportSettingsMigrator(
        notificationsSettingsSportGameRepository: SettingsSource,
    ): SportSettingsMigrator = SportSettingsMigratorImpl(
        notificationsSettingsSportRepository = notificationsSettingsSportGameRepository,
    )

    /**
     * Feeds the geo-IP string supplier into BettingRestrictionPolicy and exposes it only as a
     * BooleanCombiner.
     */
    fun createBooleanCombiner(
        geoIpProvider: StringSupplier,
    ): BooleanCombiner = BettingRestrictionPolicy(geoIpProvider)

    //region UserRepository
    fun createUserModuleFactory(
        requestExecutor: OkHttpNetworkClient,
        config: AppConfig,
        dispatchers: CoroutineDispatchers,
    ): UserModule = UserModule(
        requestExecutor = requestExecutor,
        appId = config.project.id(),
        lsidNamespace = config.project.name(),
        lsidBaseUrl = config.localization.localeInfo().region(),
        timeoutSeconds = config.platform.timeoutSeconds().get(),
        platform = "Android",
        // Fixed stub version code.
        persistent = "1",
        defaultDispatcher = dispatchers.default(),
        ioDispatcher = dispatchers.io(),
        mainDispatcher = dispatchers.main(),
    )

    fun createUserSession(
        userModuleFactory: UserModule,
        userRepository: UserRepository,
    ): DataSync {
        // The push sync use case comes from the UserModule that also creates the user repository,
        // and it is bound to the repository passed in.
        return userModuleFactory.createPushSyncUseCase(userRepository)
    }
    //endregion

    fun createUserRepositoryProvider(
        settingsRepository: dagger.Lazy<SettingsRepository>,
        userModuleFactory: UserModule,
        userPushTokensManager: dagger.Lazy<TokensRepository>,
    ): UserRepository = userModuleFactory.createUserRepository(
        settingsRepository = { settingsRepository.get() },
        userPushTokensManager = { userPushTokensManager.get() },
    )

    /**
     * Passing a lambda over dagger.Lazy defers resolving TokenStore until
     * DelegatingTokensRepository first invokes it; after that, dagger.Lazy returns the same
     * instance on each get(). createUserRepositoryProvider wraps its two lazies the same way.
     */
    fun createTokensRepository(
        tokensRepository: dagger.Lazy<TokenStore>,
    ): TokensRepository {
        return DelegatingTokensRepository(
            tokensRepository = { tokensRepository.get() },
        )
    }

    fun createCacheConfig(
        config: AppConfig,
    ): AdsNoticeFactory {
        // Only the project id from config goes into TitleResolver.
        return TitleResolver(config.project.id())
    }

    fun createSettingsPresenter(
        settingsRepository: SettingsRepository,
    ): AgeVerificationStore {
        // Builds the age verification store on the given settings repository rather than through a
        // Koin lookup.
        return AgeVerificationRepository(
            preferences = settingsRepository,
        )
    }

    fun createEmptyCache(): LanguageRepository {
        // Needs no input; a fresh StaticLanguageRepository is made on every call.
        return StaticLanguageRepository()
    }

    /**
     * Passes the arguments on under different names: account becomes loginRequester, textLinker
     * becomes markupSpanFactory and termsStatusHolder becomes stateHolder.
     */
    fun createTermsLinker(
        textLinker: MarkupSpanFactory,
        account: LoginRequester,
        navigator: Navigator,
        termsStatusHolder: StateHolder,
    ): AgreementsDialogFactory = UseTermsDialogFactory(
        navigator = navigator,
        stateHolder = termsStatusHolder,
        loginRequester = account,
        markupSpanFactory = textLinker,
    )

    //region News
    fun createNewsRepository(
        requestExecutor: OkHttpNetworkClient,
        config: AppConfig,
    ): FeedFetchers {
        // News uses the parent project id.
        return FeedFetchers(
            requestExecutor = requestExecutor,
            count = config.project.parentId(),
            facebookAppId = config.loginConfig.facebookClientId,
            facebookClientToken = "",
            mediaLibraryImageVariants = config.media.imageVariants(),
        )
    }

    fun createNewsFeed(
        requestExecutor: OkHttpNetworkClient,
        config: AppConfig,
        myTeamsRepository: MyTeamsRepository,
        myPlayersStorage: MyPlayersStorage,
        myPlayers: TabProvider,
        pushNotificationRepository: PushNotificationRepository,
    ): OnboardingProvider {
        // Onboarding choices are written through two savers. Teams go straight to
        // MyTeamsRepository. Players go through PushPlayersSync, which gets the push repository,
        // the player storage, a callback that refreshes the players tab after saving, and the
        // limit from config.
        return OnboardingDataSource(
            requestExecutor = requestExecutor,
            platformId = config.project.parentId(),
            baseImageUrl = config.media.baseUrl(),
            onboardingMyTeamsSaver = object : TeamsSaver {
                override fun save(selectedMyTeams: List<MyTeam>) {
                    // Replaces the stored teams with the onboarding selection; the list, even an
                    // empty one, is handed to setTeams as it is.
                    myTeamsRepository.setTeams(selectedMyTeams)
                }
            },
            onboardingMyPlayersSaver = PushPlayersSync(
                pushNotificationRepository = pushNotificationRepository,
                myPlayersStorage = myPlayersStorage,
                platformAfterSaveCallback = {
                    myPlayers.refreshPlayers()
                },
                limit = config.settings.ixreRaLimit(),
            ),
        )
    }

    /**
     * The title and the parent id are given as lambdas. The string resource is looked up from the
     * Context, and the id read from config, each time the loader invokes them rather than once
     * here.
     */
    fun createNewsRepositoryProvider(
        newsRepositoryProvider: FeedFetchers,
        context: Context,
        config: AppConfig,
    ): TopNewsWidgetLoader = TopNewsWidgetLoader(
        newsRepositoryProvider = newsRepositoryProvider,
        publishedTextFormatter = RelativeTimeFormatter(),
        topNewsNameProvider = { context.getString(ResourceIds2.newsSectionTitle) },
        parentProjectIdProvider = { config.project.parentId() },
    )

    /**
     * Whether breaking news is enabled is re-read from config on each call of the lambda. The
     * scope comes from the caller rather than being created here, and syncOnCompleted is fixed to
     * true.
     */
    fun createBreakingNewsNotifier(
        pushNotificationRepository: PushNotificationRepository,
        config: AppConfig,
        breakingNewsSettings: BreakingNewsSettings,
        coroutineScope: CoroutineScope,
    ): BreakingNewsController = BreakingNewsController(
        coroutineScope = coroutineScope,
        pushNotificationRepository = pushNotificationRepository,
        breakingNewsSettings = breakingNewsSettings,
        breakingNewsEnabledByConfig = { config.settings.breakingNewsEnabled() },
        syncOnCompleted = true,
    )

    fun createBreakingNewsSettings(
        settingsRepository: SettingsRepository,
    ): BreakingNewsSettings {
        // Delegates to the factory nested in BreakingNewsSettings, over the given settings
        // repository.
        return BreakingNewsSettings.Factory.create(settingsRepository)
    }
    //endregion

    //region Event details
    fun createMatchesRepository(
        requestExecutor: OkHttpNetworkClient,
        config: AppConfig,
    ): MatchesRepository {
        // Configures the matches repository with the project id, the gambling flag, the media host
        // and the locale's language code, each read once when this runs.
        return MatchesRepositoryImpl(
            requestExecutor = requestExecutor,
            projectId = config.project.id(),
            mobileGamblingsEnabled = config.platform.mobileGamblingsEnabled(),
            mediaHost = config.settings.mediaHost(),
            languageCode = config.localization.localeInfo().languageCode(),
        )
    }
    //endregion

    // region Notification settings
    fun createDisabledNotificationTypes(
        config: AppConfig,
    ): NotificationCreator = NotificationFactory(
        buildList {
            // The list of disabled types is built once. With match report notifications turned off
            // it holds only EventTab.MATCH_REPORT.value; otherwise it is empty.
            // NotificationFactory receives only the list, so it does not see a later change to the
            // setting.
            if (!config.settings.matchReportNotificationsEnabled().get()) {
                add(EventTab.MATCH_REPORT.value)
            }
        }
    )

    fun createGameSettingsRepository(
        dispatchers: CoroutineDispatchers,
    ): SettingsSource {
        // Game settings use the loader registered in Koin under the qualifier "game_settings",
        // with forced sync off. Each call creates its own IO scope, and the factory is used for
        // this one createRepository call and then dropped.
        return SettingsRepositoryFactory(
            pnsSportSettingsUseCase = GlobalContext.get().get<Loader>(named("game_settings")),
            forceSync = false,
            forceSyncPreferencesKey = "forceGameSettingsVersion",
            forceSyncPreferencesValue = "",
            coroutineScope = CoroutineScope(
                context = dispatchers.io(),
            ),
        ).createRepository()
    }

    fun createPlayerSettingsRepository(
        dispatchers: CoroutineDispatchers,
    ): SettingsSource {
        // Player settings differ from game settings in the Koin qualifier, in having forced sync
        // on, and in their own preference key and value, so the two keep separate force-sync
        // markers.
        return SettingsRepositoryFactory(
            pnsSportSettingsUseCase = GlobalContext.get().get<Loader>(named("player_settings")),
            forceSync = true,
            forceSyncPreferencesKey = "forcePlayerSettingsVersion",
            forceSyncPreferencesValue = "25.10",
            coroutineScope = CoroutineScope(
                context = dispatchers.io(),
            ),
        ).createRepository()
    }

    /**
     * Wraps the push repository in PushNotificationSync, which gets a new IO scope of its own,
     * apart from the scopes of the settings sources.
     */
    fun createGeneralNotifications(
        repository: PushNotificationRepository,
        dispatchers: CoroutineDispatchers,
    ): PushSettingsRepository = PushNotificationSync(
        coroutineScope = CoroutineScope(
            context = dispatchers.io(),
        ),
        repository = repository,
    )

    fun createNotificationsSettingsRepository(
        generalNotificationsRepository: PushSettingsRepository,
        pushNotificationRepository: PushNotificationRepository,
        notificationsSettingsSportGameRepository: SettingsSource,
        notificationsSettingsSportPlayerRepository: SettingsSource,
        coroutineScope: CoroutineScope,
    ): NotificationSubscriptionRepository {
        // A new NotificationRepositoryFactory is made on each call and dropped once it returns the
        // repository; the caller's scope is passed straight through.
        return NotificationRepositoryFactory().createNotificationRepository(
            generalNotificationsRepository = generalNotificationsRepository,
            pushNotificationRepository = pushNotificationRepository,
            notificationsSettingsSportGameRepository = notificationsSettingsSportGameRepository,
            notificationsSettingsSportPlayerRepository = notificationsSettingsSportPlayerRepository,
            coroutineScope = coroutineScope,
        )
    }

    /**
     * Exposes the game and player settings sources together through one wrapper.
     */
    fun createSportSettingsRepository(
        notificationsGameSettingsSportRepository: SettingsSource,
        notificationsPlayerSettingsSportRepository: SettingsSource,
    ): NotificationsSettingsTypesRepositoryWrapper =
        NotificationsRepositoryProvider(
            notificationsGameSettingsSportRepository = notificationsGameSettingsSportRepository,
            notificationsPlayerSettingsSportRepository = notificationsPlayerSettingsSportRepository,
        )
    // endregion

    fun createSettingsStorage(
        context: Context,
        coroutineScope: CoroutineScope,
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>,
    ): SettingsRepository {
        // With a handler like the one from createCorruptionHandler, a corrupt preferences file
        // resets to empty instead of failing each read.
        return PreferencesRepositoryFactory().createRepository(
            context = context,
            coroutineScope = coroutineScope,
            corruptionHandler = corruptionHandler,
        )
    }

    fun createCoroutineScope(): CoroutineScope {
        // Each call makes a new scope on the Default dispatcher. SupervisorJob keeps one child's
        // failure from cancelling its siblings, and nothing here cancels the scope.
        return CoroutineScope(context = Dispatchers.Default + SupervisorJob())
    }

    /** The login and registration forms' field checks. */
    fun createDefaultHelper(): validation.Validator = validation.FormValidator()

}
