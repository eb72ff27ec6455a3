/*
 * Maps a list component to its ad zone type: embedded ad components yield their own zone type, and
 * every other component yields null.
 */
package eventsummary

import app.ads2.AdZoneType
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel

object AdsItemMapper : (UIComponentModel) -> AdZoneType? {
    override fun invoke(item: UIComponentModel): AdZoneType? =
        when (item) {
            is AdsEmbeddedComponentModel -> {
                item.zoneType
            }

            else -> {
                null
            }
        }
}
