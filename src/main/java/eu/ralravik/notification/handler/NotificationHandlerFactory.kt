package eu.ralravik.notification.handler

import android.content.Context
import android.content.Intent
import app.errors.ErrorHandler
import app.image.ImageRequestLoader
import app.loader2.ImageRepository
import app.notification.ImageNotifier
import app.notification.NotificationDataAction
import app.notification.NotificationDataBase
import app.notification.NotificationFactory
import app.notification.Notifier
import app.notifications2.NotificationSubscriptionRepository
import app.notifications2.SettingsSource
import app.sound.ringtone.RingtoneController
import app.tts.SpeechNotificationGate
import app.tts.SpeechPlayer
import breakingnews.BreakingNewsSettings
import database2.NotificationCallbacks
import notification.builder.IncidentRepository
import notification.builder.NotificationBuilder
import notification.builder.ShortNotificationBuilder

/**
 * Factory for creating notification handlers.
 */
class NotificationHandlerFactory {

    /**
     * Creates all notification handlers with their dependencies.
     *
     * @param context Application context
     * @param isPushEnabledCallback Callback to check if push notifications are enabled
     * @param isMatchReportEnabledCallback Callback to check if match report notifications are enabled
     * @param isBreakingNewsEnabledCallback Callback to check if breaking news notifications are enabled
     * @param isBreakingNewsValidCallback Callback to validate breaking news
     * @param logPushCallback Callback to log push events
     * @param clickIntentFactoryDuel Factory for duel event click intent
     * @param clickIntentFactoryEvneDex Factory for no-duel event click intent
     * @param clickIntentFactoryBreakingNews Factory for breaking news click intent
     * @param clickIntentFactoryInfo Factory for info notification click intent
     * @param processUserData Function to process user data from remote messages
     * @param notificationChannelGetter Callback that returns notification channel
     * @param imageLoaderCoil ImageRepository for loading notification images
     * @param imageUrlPartFactory Factory for image URL parts
     * @param notificationDataBase Repository for storing notification data
     * @param storageEventData Repository for storing event/incident data
     * @param ttsPlayer Text-to-speech player for notifications
     * @param ttsChecker Checker for TTS notification eligibility
     * @param ttsConfigEnabledProvider Provider for TTS config enabled state
     * @param soundRepository Repository for notification sounds
     * @param notificationCallbacks Callbacks for notification actions
     * @param notificationsSettingsRepository Repository for general preference sync
     * @param notificationsSettingsSportGameRepository Repository for game subscription sync
     * @param notificationsSettingsSportPlayerRepository Repository for player subscription sync
     * @param breakingNewsSettings Settings for breaking news feature configuration
     * @param nonFatal Handler for non-fatal errors
     * @return List of handlers
     */
    fun createHandlers(
        context: Context,
        isPushEnabledCallback: () -> Boolean,
        isMatchReportEnabledCallback: () -> Boolean,
        isBreakingNewsEnabledCallback: () -> Boolean,
        isBreakingNewsValidCallback: (NotificationConfig) -> Boolean,
        logPushCallback: (String) -> Unit,
        clickIntentFactoryDuel: (NotificationConfig) -> Intent,
        clickIntentFactoryEvneDex: (NotificationConfig) -> Intent,
        clickIntentFactoryBreakingNews: (NotificationConfig) -> Intent,
        clickIntentFactoryInfo: (NotificationConfig) -> Intent,
        processUserData: (String, Boolean) -> Unit,
        notificationChannelGetter: (Boolean) -> String,
        imageLoaderCoil: ImageRepository,
        imageUrlPartFactory: () -> String,
        notificationDataBase: NotificationDataBase,
        storageEventData: IncidentRepository,
        ttsPlayer: SpeechPlayer,
        ttsChecker: SpeechNotificationGate,
        ttsConfigEnabledProvider: () -> Boolean,
        soundRepository: RingtoneController,
        notificationCallbacks: NotificationCallbacks,
        notificationsSettingsRepository: NotificationSubscriptionRepository,
        notificationsSettingsSportGameRepository: SettingsSource,
        notificationsSettingsSportPlayerRepository: SettingsSource,
        breakingNewsSettings: BreakingNewsSettings,
        nonFatal: ErrorHandler
    ): List<NotificationHandler> {
        // Create shared image notifiers (reuse across multiple handlers)
        val imageConfigIcon = ImageRequestLoader(imageUrlPartFactory, imageLoaderCoil)
        // The picture config always supplies an empty URL part, unlike the icon config, which
        // calls the injected factory.
        val imageConfigPicture = ImageRequestLoader({ "" }, imageLoaderCoil)
        // One factory and one notifier back both image notifiers, so every handler built here
        // shares the same database and speech player.
        val notificationFactory = NotificationFactory(notificationDataBase)
        // The speech player is handed to the notifier once, so all handlers that post through it
        // share it.
        val notifier = Notifier(context, notificationFactory, ttsPlayer)
        // The icon notifier serves the duel and no-duel handlers; the picture notifier serves
        // report, breaking news and info.
        val imageNotifierIcon = ImageNotifier(notifier, imageConfigIcon)
        val imageNotifierPicture = ImageNotifier(notifier, imageConfigPicture)

        // Create all notification handlers; the duel builder is shared with the report handler
        val duelBuilder = NotificationBuilder(
            notificationCallbacks,
            clickIntentFactoryDuel, notificationChannelGetter, storageEventData,
            ttsChecker, ttsConfigEnabledProvider, soundRepository, true
        )

        // The duel builder is built with true and the no-duel builder with false, so the two
        // handlers differ in that flag as well as in the click intent.
        val duelHandler = HandlerEventDuel(
            isPushEnabledCallback,
            logPushCallback,
            duelBuilder,
            imageNotifierIcon
        )

        // The no-duel handler gets its own builder instance rather than sharing the duel one.
        val evneDexHandler = HandlerEventEvneDex(
            isPushEnabledCallback,
            logPushCallback,
            NotificationBuilder(
                notificationCallbacks,
                clickIntentFactoryEvneDex,
                notificationChannelGetter, storageEventData, ttsChecker,
                ttsConfigEnabledProvider, soundRepository, false
            ),
            imageNotifierIcon
        )

        // The report handler reuses the duel builder, so report notifications get the duel click
        // intent and the same flag. Its gate calls both push and match report checks on every
        // evaluation, so a settings change applies without rebuilding handlers.
        val reportHandler = HandlerEventReport(
            { isPushAndMatchReportEnabled(isPushEnabledCallback, isMatchReportEnabledCallback) },
            logPushCallback,
            duelBuilder,
            imageNotifierPicture
        )

        // Only breaking news receives quick actions, the error handler and its own settings; the
        // info builder below gets neither quick actions nor validation.
        val breakingNews = HandlerBreakingNews(
            { isPushAndBreakingNewsEnabled(isPushEnabledCallback, isBreakingNewsEnabledCallback) },
            { notificationConfig -> isBreakingNewsValid(isBreakingNewsValidCallback, notificationConfig) },
            logPushCallback,
            ShortNotificationBuilder(
                clickIntentFactoryBreakingNews,
                notificationChannelGetter,
                quickActionsFactory = { n -> wrapCallback(notificationCallbacks, n) }
            ),
            imageNotifierPicture,
            breakingNewsSettings,
            nonFatal
        )

        // The info handler takes no enabled check, so this factory does not gate it on the push
        // setting.
        val infoHandler = HandlerInfo(
            logPushCallback,
            ShortNotificationBuilder(clickIntentFactoryInfo, notificationChannelGetter),
            imageNotifierPicture
        )

        // The list order is kept as built here; the user data and the three sync handlers get no
        // image notifier or builder.
        return listOf(
            duelHandler,
            evneDexHandler,
            reportHandler,
            breakingNews,
            infoHandler,
            HandlerUserData(processUserData),
            GeneralPreferenceSyncHandler(notificationsSettingsRepository),
            PreferenceSyncHandler(notificationsSettingsRepository),
            SportSettingsSyncHandler(
                notificationsSettingsSportGameRepository,
                notificationsSettingsSportPlayerRepository
            )
        )
    }

    /**
     * These helpers take the callbacks as arguments and are wrapped in lambdas above, so each
     * check reads the current value at call time instead of once at creation.
     */
    companion object {
        /**
         * Checks if both push and match report notifications are enabled.
         */
        private fun isPushAndMatchReportEnabled(
            isPushEnabledCallback: () -> Boolean,
            isMatchReportEnabledCallback: () -> Boolean
        ): Boolean = isPushEnabledCallback() && isMatchReportEnabledCallback()

        /**
         * Checks if both push and breaking news notifications are enabled.
         */
        private fun isPushAndBreakingNewsEnabled(
            isPushEnabledCallback: () -> Boolean,
            isBreakingNewsEnabledCallback: () -> Boolean
        ): Boolean = isPushEnabledCallback() && isBreakingNewsEnabledCallback()

        /**
         * Delegates breaking news validation to the injected callback.
         */
        private fun isBreakingNewsValid(
            isBreakingNewsValidCallback: (NotificationConfig) -> Boolean,
            notificationConfig: NotificationConfig
        ): Boolean = isBreakingNewsValidCallback(notificationConfig)

        /**
         * Wraps notification callbacks for use as quick action factory.
         * Returns a single-element list with the quick action for the notification's id.
         */
        private fun wrapCallback(
            notificationCallbacks: NotificationCallbacks,
            notificationConfig: NotificationConfig
        ): List<NotificationDataAction> = listOf(notificationCallbacks.createMuteAction(notificationConfig.notificationId))
    }
}
