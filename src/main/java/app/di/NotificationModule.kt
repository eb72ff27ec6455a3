/*
 * Builds the notification stack: a dedicated database file, its DAO, an IncidentRepository for
 * event notification data, the text-to-speech gate and player, click callbacks, and a
 * NotificationDispatcher built from handlers. The objects form a chain, so callers create the
 * database, then createNotificationsDao, then createStorageEventData, and build the dispatcher
 * before createNotificationScheduler, which takes both the dispatcher and the repository.
 * createNotificationProcessor hands NotificationHandlerFactory a set of lambdas backed by the
 * file-private functions below, which read Settings2 or AppConfig only when a handler invokes
 * them. The module has no fields; resolveNotificationChannel is the one member reached back
 * through this.
 */
package app.di

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import androidx.core.app.NotificationManagerCompat
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import database2.AppDatabase
import database2.NotificationCallbacks
import database2.ChannelConstants as NotificationChannelIds
import app.event.model.SportRegistry
import app.errors.ErrorHandler
import app.feature.ResourceIds
import app.feature.StringIds
import app.loader2.ImageRepository
import app.navigation.intent.NotificationIntentFactory
import app.notification.NotificationDataBase
import app.notification3.NotificationsDao
import app.notifications.history.NotificationHistory
import app.notifications.history.NotificationSender
import app.notifications2.NotificationSubscriptionRepository
import app.notifications2.SettingsSource
import javax.inject.Provider as OkHttpClientFactoryProvider
import app.push.log.TokenTracker
import app.push3.NotificationChannelManager
import app.settings.sort.Settings2
import app.sound.ringtone.RingtoneController
import app.store2.DatabaseDriverProvider
import notifications.EventTab
import app.time.ClockSync
import app.tts.AudioOutputCheckerImpl
import app.tts.SpeechAudioProviderImpl
import app.tts.SpeechNotificationGate
import app.tts.SpeechPlayer
import app.tts.TextToSpeechFactory
import app.tts.TextToSpeechPlayer
import app.user.UserSessionManager
import app.condition.BooleanCondition
import breakingnews.BreakingNewsController
import breakingnews.BreakingNewsSettings
import eu.ralravik.notification.handler.NotificationConfig
import eu.ralravik.notification.handler.NotificationDispatcher
import eu.ralravik.notification.handler.NotificationHandlerFactory
import notification.ChannelFactory
import notification.builder.IncidentRepository
import translation.StringResolver

/**
 * 🔵 ATOM: Module responsible for notification services initialization
 *
 * ⚡ WHAT: Provides notification-related services including:
 * - Notification scheduling and processing
 * - Database access for notifications
 * - Sound/ringtone management
 * - Notification callbacks and handlers
 *
 * 🎯 WHY: Centralizes notification logic and separates it from application setup
 *
 */

class NotificationModule {

    /**
     * ⚡ Creates NotificationsDao for database operations
     * 🎯 Used for: Notification CRUD operations
     */
    fun createNotificationsDao(
        db: AppDatabase
    ): NotificationsDao = NotificationsDao(db)

    /**
     * ⚡ Creates StorageEventData for event notification storage
     * 🎯 Used for: Event-specific notification caching
     * 🔗 USES: Notification DAO for persistence
     */
    fun createStorageEventData(
        notificationsDao: NotificationsDao
    ): IncidentRepository = IncidentRepository(
        notificationsDao = notificationsDao
    )

    /**
     * ⚡ Creates condition that reports whether notifications are enabled
     * 🔗 USES: NotificationChannelManager abstraction
     */
    fun createPermissionAdapter(
        notificationManagerWrapper: NotificationChannelManager
    ): BooleanCondition = NotificationPermissionAdapter(notificationManagerWrapper)

    /**
     * ⚡ Creates SpeechNotificationGate for Text-to-Speech notifications
     * 🎯 Used for: Deciding whether notifications are read out
     * 🔗 USES: NotificationManagerCompat, TTS settings, AudioManager
     */
    fun createTtsChecker(
        context: Context,
        settings: Settings2,
    ): SpeechNotificationGate = SpeechNotificationGate(
        notificationManager = NotificationManagerCompat.from(context),
        settingsTextToSpeechProvider = { isTextToSpeechEnabled(settings) },
        settingsTextToSpeechTypeProvider = { getTextToSpeechType(settings) },
        currentTime = ClockSync,
        audioTypeChecker = AudioOutputCheckerImpl(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
    )

    /**
     * Reads config.localization().language() once, at creation, and passes the result as lang,
     * while the gate built by createTtsChecker reads its settings through lambdas on each call.
     */
    fun createTtsPlayer(
        context: Context,
        config: AppConfig
    ): SpeechPlayer = TextToSpeechPlayer(
        ttsFactory = TextToSpeechFactory(context),
        lang = config.localization().language(),
        audioFocusResolver = SpeechAudioProviderImpl(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
    )

    /**
     * ⚡ Resolves notification channel ID to parent sport notification channel
     * 🎯 Used for: Channel routing when sportId has a container sport
     *
     * @param sportId Raw sportId from notification
     * @return Resolved sportId or original sportId if no container
     */
    fun resolveNotificationChannel(sportId: Int): Int {
        // Looks up the sport for the raw id; getParent() is then called on the result without a
        // null check.
        val sport = SportRegistry.getSport(sportId)
        val container = sport.getParent()
        // Returns the parent's id when one exists, otherwise the input: a sport 7 whose parent has
        // id 1 gives 1, and a sport 7 without a parent gives 7. buildScheduledIntent relies on
        // this to choose the sportId of stage intents.
        return container?.getSportId() ?: sportId
    }

    /**
     * ⚡ Provides function to create AudioAttributes for notification audio
     * 🔗 USES: Android AudioAttributes.Builder
     */
    fun createAudioAttributesProvider(): () -> android.media.AudioAttributes =
        { createSpeechAudioAttributes() }

    /**
     * Returns the ChannelFactory object itself rather than a new instance, so every caller shares
     * the same object.
     */
    fun getDefaultSoundProvider(): ChannelFactory =
        ChannelFactory

    /**
     * ⚡ Creates notification callbacks for user interaction handling
     *
     * 🎯 Used for: Context-specific notification action handling
     * 🔗 USES: Analytics logger
     */
    fun createNotificationCallbacks(
        context: Context,
        analytics: AnalyticsLogger,
        breakingNewsModel: OkHttpClientFactoryProvider<BreakingNewsController>,
        notificationsSettingsRepository: NotificationSubscriptionRepository,
        translate: StringResolver
    ): NotificationCallbacks =
        BreakingNewsNotificationActions(context, analytics, breakingNewsModel, translate, notificationsSettingsRepository)

    /**
     * ⚡ Creates AppDatabase for notification storage
     *
     * 🎯 Used for: Notification data persistence
     * 🔗 USES: Android context, dedicated notification database
     */
    fun createNotificationDatabase(context: Context): AppDatabase =
        AppDatabase.newInstance(
            DatabaseDriverProvider(
                context = context,
                schema = AppDatabase.schema,
                dbName = "NotificationDatabase.db"
            ).createDriver()
        )

    /**
     * ⚡ Creates NotificationScheduler for scheduled notification management
     * 🎯 Used for: Scheduling and managing delayed notifications
     */
    fun createNotificationScheduler(
        context: Context,
        notificationProcessor: NotificationDispatcher,
        storageEventData: IncidentRepository
    ): NotificationSender = NotificationHistory(
        context = context,
        notificationProcessor = notificationProcessor,
        eventNotificationData = storageEventData
    )

    /**
     * ⚡ Creates NotificationProcessor for notification processing and display
     * 🎯 Used for: Processing incoming notification data and displaying
     * 🔗 USES: Multiple specialized handlers, TTS services, sound management
     */
    fun createNotificationProcessor(
        config: AppConfig,
        context: Context,
        pushLogger: TokenTracker,
        settings: Settings2,
        userManager: UserSessionManager,
        storageEventData: IncidentRepository,
        ttsPlayer: SpeechPlayer,
        ttsChecker: SpeechNotificationGate,
        soundRepository: RingtoneController,
        notificationCallbacks: NotificationCallbacks,
        notificationsSettingsRepository: NotificationSubscriptionRepository,
        notificationsSettingsSportGameRepository: SettingsSource,
        notificationsSettingsSportPlayerRepository: SettingsSource,
        nonFatal: ErrorHandler,
        breakingNewsSettings: BreakingNewsSettings
    ): NotificationDispatcher {
        // One intent factory, bound to this context, is shared by all four click-intent lambdas
        // below.
        val intentFactory = NotificationIntentFactory(context)
        // Wrapping createUniqueNotificationId as a function value lets the channel, scheduled and
        // delayed intent builders take it as a parameter; buildTopicIntent does not take it.
        val uniqueNotificationId: (NotificationConfig) -> Long = { createUniqueNotificationId(it) }
        // Every callback passed to createHandlers is a lambda, so settings and config values are
        // re-read each time a handler calls one rather than captured here. Inside
        // clickIntentFactoryEvneDex, this is the module instance that buildScheduledIntent needs.
        // nonFatal reaches both the dispatcher and its handlers.
        return NotificationDispatcher(
            context = context,
            nonFatal = nonFatal,
            handlers = NotificationHandlerFactory().createHandlers(
                context = context,
                isPushEnabledCallback = { isPushEnabled(settings) },
                isMatchReportEnabledCallback = { isWidgetFeatureEnabled(config) },
                isBreakingNewsEnabledCallback = { isDebugOverrideEnabled(config) },
                isBreakingNewsValidCallback = { notificationConfig -> isSameNotificationType(config, notificationConfig) },
                logPushCallback = { message -> logPushMessage(pushLogger, message) },
                clickIntentFactoryDuel = { notificationConfig ->
                    buildChannelIntent(intentFactory, uniqueNotificationId, notificationConfig)
                },
                clickIntentFactoryEvneDex = { notificationConfig ->
                    buildScheduledIntent(intentFactory, uniqueNotificationId, this, notificationConfig)
                },
                clickIntentFactoryBreakingNews = { notificationConfig ->
                    buildDelayedIntent(intentFactory, uniqueNotificationId, notificationConfig)
                },
                clickIntentFactoryInfo = { notificationConfig -> buildTopicIntent(intentFactory, notificationConfig) },
                processUserData = { hash: String, isDebug: Boolean -> saveUserHash(userManager, hash, isDebug) },
                notificationChannelGetter = { isDebug: Boolean -> getSportChannelId(isDebug) },
                imageLoaderCoil = ImageRepository(context),
                imageUrlPartFactory = { getConfigStringValue(config) },
                notificationDataBase = NotificationDataBase(ResourceIds.notificationIcon, context.getColor(StringIds.notificationColor)),
                storageEventData = storageEventData,
                ttsPlayer = ttsPlayer,
                ttsChecker = ttsChecker,
                ttsConfigEnabledProvider = { isNotificationFeatureEnabled(config) },
                soundRepository = soundRepository,
                notificationCallbacks = notificationCallbacks,
                notificationsSettingsRepository = notificationsSettingsRepository,
                notificationsSettingsSportPlayerRepository = notificationsSettingsSportPlayerRepository,
                notificationsSettingsSportGameRepository = notificationsSettingsSportGameRepository,
                breakingNewsSettings = breakingNewsSettings,
                nonFatal = nonFatal
            )
        )
    }
}

/**
 * Backs isPushEnabledCallback and reads the PUSH_ENABLED key on each call.
 */
private fun isPushEnabled(
    settings: Settings2
): Boolean = settings.getBoolean(Settings2.SettingKey.PUSH_ENABLED)

/**
 * Backs processUserData and forwards the hash to UserSessionManager.onUserHashChanged.
 */
private fun saveUserHash(userManager: UserSessionManager, hash: String, isDebug: Boolean) {
    userManager.onUserHashChanged(hash)
}

/**
 * Backs notificationChannelGetter: true yields a fixed literal TTS channel id, and false yields
 * the shared sport channel constant from ChannelConstants, imported here as
 * NotificationChannelIds.
 */
private fun getSportChannelId(isDebug: Boolean): String =
    if(isDebug) {
        "ralravik-sport-channel-id-tts"
    } else {
        NotificationChannelIds.sportChannelId
    }

/**
 * Backs imageUrlPartFactory with the Firebase appId from services(), read on each call.
 */
private fun getConfigStringValue(appConfig: AppConfig): String = appConfig.services().firebase().appId()

/**
 * Backs ttsConfigEnabledProvider.
 */
private fun isNotificationFeatureEnabled(appConfig: AppConfig): Boolean =
    appConfig.features().notificationsEnabled()

/**
 * Backs isMatchReportEnabledCallback; the as Boolean cast throws ClassCastException if the entry
 * holds another type.
 */
private fun isWidgetFeatureEnabled(appConfig: AppConfig): Boolean =
    appConfig.features().widgetEnabled().get() as Boolean

/**
 * Backs isBreakingNewsEnabledCallback.
 */
private fun isDebugOverrideEnabled(appConfig: AppConfig) =
    appConfig.features().debugOverrideEnabled()

/**
 * Backs isBreakingNewsValidCallback: true only when the notification's parentProjectId equals this
 * app's project id, so a parent of 2 against project 2 gives true and against project 3 gives
 * false.
 */
private fun isSameNotificationType(appConfig: AppConfig, config: NotificationConfig) =
    (config.parentProjectId == appConfig.project().id())

/**
 * Backs logPushCallback, handing each message to TokenTracker.addRequest.
 */
private fun logPushMessage(pushLogger: TokenTracker, message: String) {
    pushLogger.addRequest(message)
}

/**
 * Backs clickIntentFactoryDuel: opens the event on the tab that EventTab.fromId maps from
 * settingTypeId, with a fresh notification id.
 */
private fun buildChannelIntent(
    intentFactory: NotificationIntentFactory,
    uniqueNotificationId: (NotificationConfig) -> Long,
    config: NotificationConfig
): Intent =
    intentFactory.eventNotificationIntent(
        eventId = config.eventId,
        tab = EventTab.fromId(config.settingTypeId),
        notificationId = uniqueNotificationId(config),
        sportId = config.sportId
    )

/**
 * Backs clickIntentFactoryEvneDex; the sportId is first mapped to its parent sport by
 * resolveNotificationChannel, which is why the module instance is a parameter.
 */
private fun buildScheduledIntent(
    intentFactory: NotificationIntentFactory,
    createUniqueNotificationId: (NotificationConfig) -> Long,
    notificationModule: NotificationModule,
    config: NotificationConfig
): Intent =
    intentFactory.stageNotificationIntent(
        notificationModule.resolveNotificationChannel(config.sportId),
        config.eventId,
        config.stageId,
        createUniqueNotificationId(config)
    )

/**
 * Backs clickIntentFactoryBreakingNews, building a news-article intent from parentProjectId,
 * articleId and a fresh notification id.
 */
private fun buildDelayedIntent(
    intentFactory: NotificationIntentFactory,
    createUniqueNotificationId: (NotificationConfig) -> Long,
    config: NotificationConfig
): Intent =
    intentFactory.newsArticleNotificationIntent(
        config.parentProjectId,
        config.articleId,
        createUniqueNotificationId(config)
        )

/**
 * Backs clickIntentFactoryInfo and is the only intent builder that takes no notification id.
 */
private fun buildTopicIntent(
    intentFactory: NotificationIntentFactory,
    config: NotificationConfig
): Intent =
    if(config.urlClick.isNotEmpty()) {
        // A non-empty click URL is opened as given.
        intentFactory.viewUrlIntent(config.urlClick)
    } else {
        // With no click URL, the notification falls back to the base intent.
        intentFactory.baseIntent()
    }


/**
 * Read by the SpeechNotificationGate through settingsTextToSpeechProvider, once per call.
 */
private fun isTextToSpeechEnabled(
    settings: Settings2
): Boolean = settings.getBoolean(Settings2.SettingKey.TEXT_TO_SPEECH)

/**
 * Read through settingsTextToSpeechTypeProvider; the gate receives the raw stored Int.
 */
private fun getTextToSpeechType(
    settings: Settings2
): Int = settings.getInt(Settings2.SettingKey.TEXT_TO_SPEECH_TYPE)

/**
 * Each call builds a new AudioAttributes that sets only USAGE_NOTIFICATION; the other fields keep
 * the builder's defaults.
 */
private fun createSpeechAudioAttributes(): AudioAttributes =
    AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
        .build()

/**
 * The Int hashCode of eventId is widened to Long and added to the current epoch milliseconds, so
 * the same event gets a different id each millisecond it is built: a hash of 10 at time 1,000 ms
 * gives 1,010.
 */
private fun createUniqueNotificationId(
    config: NotificationConfig
): Long = config.eventId.hashCode() + System.currentTimeMillis()
