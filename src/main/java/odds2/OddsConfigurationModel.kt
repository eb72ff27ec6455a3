/*
 * Holds a bookmakerId plus optional affId, clickUrl, from and analytics fields, all defaulting to
 * null. toString prints all six fields by name.
 */
package odds2

import app.analytics2.AnalyticsEvent

data class OddsConfigurationModel(
    val bookmakerId: Int,
    val affId: String? = null,
    val clickUrl: String? = null,
    val from: String? = null,
    val analyticsEventType: AnalyticsEvent.AnalyticsEventType? = null,
    val analyticsTabId: String? = null
) {
    override fun toString(): String {
        return "OddsConfigurationModel(bookmakerId=$bookmakerId, affId=$affId, clickUrl=$clickUrl, from=$from, analyticsEventType=$analyticsEventType, analyticsTabId=$analyticsTabId)"
    }
}
