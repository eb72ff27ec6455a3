/*
 * Describes an ad slot embedded among other components: its zone type, optional notice text,
 * background and divider options, and a configuration holding optional analytics context.
 */
package eu.ralravik.multiplatform.components.ads

import app.ads2.AdZoneType
import app.analytics2.AnalyticsEvent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel

data class AdsEmbeddedComponentModel(
    val zoneType: AdZoneType,
    val adsNotice: String?,
    val showBackgroundSecondary: Boolean = false,
    val showUpperDivider: Boolean = false,
    val lowerDivider: DividersSeparatorComponentModel? = null,
    override val configuration: Configuration
): UIComponentModel {
    /**
     * Each subtype fixes its settings section through the constructor; MatchDetailAnalytics always
     * uses MATCH_DETAIL and carries the event and sport ids.
     */
    sealed class AdsAnalytics(val type: AnalyticsEvent.SettingsSection){
        data class MatchDetailAnalytics(val eventId: String, val sportId:Int): AdsAnalytics(AnalyticsEvent.SettingsSection.MATCH_DETAIL)
    }

    data class Configuration(
        val adsAnalytics: AdsAnalytics?
    )
}
