package app.consent4

import app.analytics2.AnalyticsLogger
import app.analytics3.ConsentGroup

/**
 * Factory to create receivers for each consent group
 */
class ConsentReceiverFactory(private val analytics: AnalyticsLogger) {

    fun createReceivers(): List<ConsentChangeReceiver> {
        // One receiver per consent group, all sharing the same logger; each still has to be
        // registered to get broadcasts.
        return ConsentGroup.values().map { consentGroup ->
            ConsentChangeReceiver(consentGroup, analytics)
        }
    }
}
