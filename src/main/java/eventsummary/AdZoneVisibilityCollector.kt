package eventsummary

import eu.ralravik.core.ui.adverts.AdvertZone
import app.ads2.AdZoneType
import kotlinx.coroutines.flow.FlowCollector

class AdZoneVisibilityCollector(private val adZoneViews: Map<AdZoneType, AdvertZone>) : FlowCollector<Set<AdZoneType>> {
    // Visible zones get their ad view re-attached, all others get it removed.
    override suspend fun emit(value: Set<AdZoneType>) {
        // Every known zone is handled on each emission, so an empty set removes all ad views.
        adZoneViews.forEach { (zoneType, advertZone) ->
            if (zoneType in value) advertZone.reattachAdView() else advertZone.removeAdView()
        }
    }
}
