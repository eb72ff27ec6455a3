/*
 * Builds an AdZoneController for a provider key, turning the networks that AdvertsLoader returns
 * into the queue the controller uses from the front.
 */
package app.ads4

import android.content.Context
import app.coroutines.CoroutineDispatchers
import app.databinding.FrameBinding
import app.url.DebugMode
import eu.ralravik.core.ui.adverts.AdvertZone

class AdZoneControllerFactory(
    private val dispatchers: CoroutineDispatchers,
    private val debugMode: DebugMode,
    private val adNetworksProvider: AdvertsLoader,
) {

    fun createAdZoneController(
        provider: String,
        binding: FrameBinding,
        wrapperView: AdvertZone,
        context: Context,
    ): AdZoneController {
        val adNetworks = adNetworksProvider.getAdverts(provider, context)
        return AdZoneController(
            adNetworks = ArrayDeque(adNetworks),
            debugMode = debugMode,
            wrapperView = wrapperView,
            binding = binding,
            dispatchers = dispatchers,
        )
    }
}
