package app.push3

import app.analytics.PushServiceRegistry
import javax.inject.Provider
import token.PushTokenListener
import token.TokenLoader

class PushTokenInitializer(
    private val pushConfig: PushConfig,
    private val mobileServicesAvailability: PushServiceRegistry,
    private val tokenLoader: TokenLoader,
    private val primaryTokenListenerProvider: Provider<PushTokenListener>,
    private val secondaryTokenListenerProvider: Provider<PushTokenListener>
) {
    /**
     * Always queries the services again, bypassing any cached result.
     */
    fun isPushEnabled() = mobileServicesAvailability.checkAvailability(false)

    /**
     * Registers the [PushTokenListener] for the primary token and, when multiple
     * tokens are supported, the one for the secondary token.
     */
    fun initializeTokens() {
        tokenLoader.loadPrimaryToken(primaryTokenListenerProvider.get())
        if(pushConfig.multipleTokensSupported) {
          tokenLoader.loadSecondaryToken(secondaryTokenListenerProvider.get())
        }
    }

    /**
     * Reuses the last result once a check has run, so any error dialog is not shown again.
     */
    fun isPushEnabledStrict() = mobileServicesAvailability.checkAvailability(true)
}
