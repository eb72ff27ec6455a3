/*
 * Tracks which ad zone types are visible in a lazy list and, whenever that set changes, passes it
 * on so each zone's ad view is reattached or removed.
 */
package eventsummary

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import eu.ralravik.core.ui.adverts.AdvertZone
import app.ads2.AdZoneType
import kotlinx.coroutines.CoroutineScope

class AdZoneCollectorCoroutine(
    private val layoutState: LazyListState,
    private val adZoneViews: Map<AdZoneType, AdvertZone>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(AdZoneTypesCollector(layoutState))
            .collect(AdZoneVisibilityCollector(adZoneViews))
    }
}
