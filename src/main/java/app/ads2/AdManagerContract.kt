package app.ads2

import kotlinx.coroutines.flow.StateFlow

/**
 * Starts the ad SDK and gives the ad unit for each zone.
 */
interface AdManagerContract {
    fun initialize(): StateFlow<AdSdkState>

    fun isAdUnitEnabled(adUnitId: String): Boolean

    /** The zone's ad unit id, or "false" when the zone shows no ads. */
    fun getAdUnitId(adZoneType: AdZoneType): String

    enum class AdSdkState {
        LOADING,
        INITIALIZED,
        ERROR
    }
}
