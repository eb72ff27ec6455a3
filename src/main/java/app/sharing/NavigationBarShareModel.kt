/*
 * Input for NavigationBarShareMapper: the share subject, the entity to link to, and its analytics
 * share type.
 */
package app.sharing

import app.analytics2.AnalyticsEvent
import app.navigation6.SportType

data class NavigationBarShareModel(
    val subject: String,
    val appLinksEntityId: String,
    val appLinksEntityType: SportType,
    val analyticsShareType: AnalyticsEvent.ShareType
)
