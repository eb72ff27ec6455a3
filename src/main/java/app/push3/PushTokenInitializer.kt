package app.push3

import app.analytics.PushServiceRegistry
import javax.inject.Provider
import push.PushNotifications
import sync.SyncJob

class PushTokenInitializer(
    private val pushConfig: PushConfig,
    private val mobileServicesAvailability: PushServiceRegistry,
    private val tokenLoader: PushNotifications,
    private val primaryTokenListenerProvider: Provider<SyncJob>,
    private val secondaryTokenListenerProvider: Provider<SyncJob>
) {
    /**
     * Always queries the services again, bypassing any cached result.
     */
    fun isPushEnabled() = mobileServicesAvailability.checkAvailability(false)

    /**
     * Registers the [SyncJob] for the primary token and, when multiple
     * tokens are supported, the one for the secondary token.
     */
    fun initializeTokens() {
        tokenLoader.requestPrimaryToken(primaryTokenListenerProvider.get())
        if(pushConfig.multipleTokensSupported) {
          tokenLoader.requestSecondaryToken(secondaryTokenListenerProvider.get())
        }
    }

    /**
     * Reuses the last result once a check has run, so any error dialog is not shown again.
     */
    fun isPushEnabledStrict() = mobileServicesAvailability.checkAvailability(true)
}
