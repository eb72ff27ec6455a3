/*
 * Assembles the push-messaging dependencies: registration through PlayServicesChecker, a token
 * logger from PushLogs, the incoming-message handler, token-registration settings and the choice
 * of messaging provider. Most bindings wrap constructor calls. SettingsDataSource is taken from
 * Koin's global context instead, and ProviderAdapter is bound to the UserDataSourceAdapter
 * instance Dagger already supplies.
 */
package app.di

import android.content.Context
import app.analytics.MobileServices
import app.analytics.PushServiceRegistry
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.notifications.history.NotificationSender
import app.push.log.TokenTracker
import app.push3.PlayServicesChecker
import app.push3.PushConfig
import app.push3.PushLogs
import app.push3.PushMessageHandler
import app.url.DebugMode
import app.user2.UserDataSourceAdapter
import app.log.LogHub
import app.push5.MessagingProvider
import dagger.Provides
import push.tokens.SettingsDataSource
import eu.ralravik.RalraVik_cz.ComponentInjector
import eu.ralravik.notification.handler.NotificationDispatcher
import adapter.ProviderAdapter

class PushModule2 {

    @Provides
    fun providePushRegistration(mobileServices: MobileServices, pushLogger: TokenTracker, logger: LogHub, activityTaskFactory: ComponentInjector): PushServiceRegistry {
        return PlayServicesChecker(mobileServices, pushLogger, logger, activityTaskFactory)
    }

    @Provides
    fun providePushLogger(): TokenTracker {
        return PushLogs.createPushLogger()
    }

    @Provides
    fun provideNotificationHandler(
        notificationProcessor: NotificationDispatcher,
        notificationsDebug: NotificationSender,
        logger: LogHub,
        debugMode: DebugMode,
        config: AppConfig,
        context: Context,
        tokensRepository: SettingsDataSource,
        analytics: AnalyticsLogger,
    ): push.PushMessageHandler {
        // The return type is written fully qualified because the imported PushMessageHandler name
        // refers to the app.push3 class returned here.
        return PushMessageHandler(notificationProcessor, notificationsDebug, logger, debugMode, config, context, tokensRepository, analytics)
    }

    @Provides
    fun bindProvider(provider: UserDataSourceAdapter): ProviderAdapter = provider

    @Provides
    fun provideTokenRegistrationConfig(config: AppConfig): PushConfig {
        // Only the tokenRegistration section of the push config is passed on.
        return PushConfig(config.push().tokenRegistration())
    }

    @Provides
    fun provideMessagingProvider(mobileServices: MobileServices): MessagingProvider {
        // The comparison is exact and case-sensitive. A MobileServices named "HPK" selects HPK,
        // and any other name, including "hpk", falls back to FCM.
        return if (mobileServices.name == "HPK") MessagingProvider.HPK else MessagingProvider.FCM
    }

    @Provides
    fun provideTokensRepository(): SettingsDataSource = org.koin.core.context.GlobalContext.get().get<Any>(SettingsDataSource::class, null, null) as SettingsDataSource
}
