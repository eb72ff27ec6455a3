/*
 * Builds app link URLs by plain string concatenation on the applinks domain from the Koin-provided
 * PlatformConfig. The query parameters are t (the sport type's urlValue) and id, and event links
 * also add s and e.
 */
package app.sharing

import app.navigation6.SportType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import config.PlatformConfig
import org.koin.mp.KoinPlatformTools

internal class AppLinkUrlBuilder : AppLinkBuilder, KoinComponent {

    /**
     * Resolved from Koin on first use, so Koin must be started before any link is built.
     */
    val config: PlatformConfig by lazy(KoinPlatformTools.defaultLazyMode()) {
        get()
    }

    override fun buildEventLink(
        appLinksEntityType: SportType,
        appLinksEntityId: String,
        sportId: String,
        eventId: String
    ) = "https://" + config.applinksDomain +
            "/r/?t=" + appLinksEntityType.urlValue + "&id=" + appLinksEntityId +
            "&s=" + sportId + "&e=" + eventId

    override fun buildLink(
        appLinksEntityType: SportType,
        appLinksEntityId: String
    ) = "https://" + config.applinksDomain + "/r/?t=" + appLinksEntityType.urlValue + "&id=" + appLinksEntityId
}
