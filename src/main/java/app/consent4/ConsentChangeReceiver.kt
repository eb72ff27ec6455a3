package app.consent4

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import app.analytics3.ConsentGroup

/**
 * BroadcastReceiver that listens for consent changes and sends analytics events
 */
class ConsentChangeReceiver(
    val consentGroup: ConsentGroup,
    private val analytics: AnalyticsLogger,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // Filter for our specific consent group
        if (intent?.action != consentGroup.category) return

        // Only status 1 means granted; a missing extra gives -1 and is treated as withdrawn.
        val consentStatus = intent.getIntExtra("OTT_EVENT_STATUS", -1)
        val newConsent = consentStatus == 1

        // The previous state is not stored, so it is assumed to be the opposite of the new one and
        // every broadcast is logged as a change.
        val oldConsent = !newConsent

        trackConsentChange(consentGroup, oldConsent, newConsent)
    }

    /**
     * Track consent change with the old and updated consent state
     */
    fun trackConsentChange(consentGroup: ConsentGroup, oldConsent: Boolean, updatedConsent: Boolean) {
        analytics
            .setNullableStringParam(AnalyticsParam.CONSENT_CATEGORY, consentGroup.category)
            .setBoolParam(AnalyticsParam.OLD_CONSENT, oldConsent)
            .setBoolParam(AnalyticsParam.UPDATED_CONSENT, updatedConsent)
            .trackUserProperty(AnalyticsEventType.CONSENT_CHANGE)
    }
}
