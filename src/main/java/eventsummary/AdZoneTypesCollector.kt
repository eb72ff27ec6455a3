/*
 * Reads the list's current layout and returns the distinct ad zone types found among the visible
 * items' content types.
 */
package eventsummary

import androidx.compose.foundation.lazy.LazyListState
import app.ads2.AdZoneType

class AdZoneTypesCollector(private val layoutState: LazyListState) : () -> Set<AdZoneType> {
    override fun invoke(): Set<AdZoneType> =
        layoutState.layoutInfo.visibleItemsInfo
            .mapNotNull { it.contentType as? AdZoneType }
            .toSet()
}
