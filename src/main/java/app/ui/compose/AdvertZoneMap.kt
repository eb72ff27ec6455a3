/*
 * Builds a zone map and per-type callbacks that store each reported advert zone, overwriting
 * earlier ones.
 */
package app.ui.compose

import app.ads2.AdZoneType
import eu.ralravik.core.ui.adverts.AdvertZone

fun adZoneMap() = mutableMapOf<AdZoneType, AdvertZone>()

fun MutableMap<AdZoneType, AdvertZone>.zoneCollector(adZoneType: AdZoneType): (AdvertZone) -> Unit {
    return { advertZone ->
        this[adZoneType] = advertZone
    }
}
