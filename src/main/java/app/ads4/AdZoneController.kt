/*
 * Shows one advert in a zone by trying ad networks from a queue, front first, and falling back to
 * the next one when the current one fails. loadAdIntoZone starts a coroutine that collects the
 * head network's initialize() states, and INITIALIZED leads to showAdNetwork, which adds the
 * created view to the wrapper and sets adShown. An ERROR state, or the ad view's callback, calls
 * refresh, which drops the head and loads again. An empty queue hides the title and the zone. The
 * adShown flag stops repeat loads and late emissions, and destroy resets it.
 */
package app.ads4

import android.view.View
import android.widget.Toast
import app.ads2.AdManagerContract
import app.ads2.AdManagerContract.AdSdkState
import app.ads2.AdZoneType
import app.databinding.FrameBinding
import app.url.DebugMode
import app.coroutines.CoroutineDispatchers
import eu.ralravik.core.ui.adverts.AdvertZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class AdZoneController(
    private val adNetworks: ArrayDeque<Holder>,
    private val debugMode: DebugMode,
    private val wrapperView: AdvertZone,
    private val binding: FrameBinding,
    dispatchers: CoroutineDispatchers,
    private val adsNoticeTextFiller: AdTitleBinder,
    private val viewId: Int = View.generateViewId(),
    private val scope: CoroutineScope = CoroutineScope(dispatchers.main()),
    private val launcher: (suspend CoroutineScope.() -> Unit) -> Job = { scope.launch(block = it) }
) {

    constructor(
        adNetworks: ArrayDeque<Holder>,
        debugMode: DebugMode,
        wrapperView: AdvertZone,
        binding: FrameBinding,
        dispatchers: CoroutineDispatchers,
    ) : this(adNetworks, debugMode, wrapperView, binding, dispatchers, AdTitleBinder())

    data class Holder(
        val adProvider: AdManagerContract,
        val adViewProvider: AdViewProvider,
        val name: String,
    )

    var adShown = false
        private set

    /**
     * Cancelling the scope's coroutines first stops pending collectors from adding a view after the
     * zone is cleared.
     */
    fun destroy() {
        scope.coroutineContext.cancelChildren()
        adShown = false
        // Only the head network's view provider is destroyed, because the networks already dropped
        // by refresh are no longer in the queue.
        adNetworks.firstOrNull()?.let { adNetworks ->
            adNetworks.adViewProvider.destroy()
        }
        wrapperView.removeAllAdViews()
    }

    fun loadAdIntoZone(adZoneType: AdZoneType, title: String?) {
        if (adShown) {
            return
        }
        adNetworks.firstOrNull()?.let { adNetworks ->
            launcher {
                adNetworks.adProvider.initialize()
                    .collect {
                        when (it) {
                            AdSdkState.INITIALIZED -> showAdNetwork(adNetworks.adProvider.getAdUnitId(adZoneType), adZoneType, title)
                            AdSdkState.LOADING -> {
                            }
                            // refresh drops this network and starts a new collector for the next
                            // one, so for a queue of [A, B], A's error leads to B.
                            AdSdkState.ERROR -> refresh(adZoneType, title)
                        }
                    }
            }
        } ?: run {
            // This branch runs once the queue is empty, for example after every network has
            // failed.
            binding.title.visibility = View.GONE
            wrapperView.notifyVisibility(View.GONE)
        }
    }
    private fun showAdNetwork(network: String, adZoneType: AdZoneType, title: String?) {
        val provider = adNetworks.firstOrNull() ?: return
        if (adShown) {
            return
        }
        // A disabled unit returns with adShown still false and does not fall back to the next
        // network.
        if (!provider.adProvider.isAdUnitEnabled(network)) {
            return
        }
        if (debugMode.isAdsInfoEnabled) {
            Toast.makeText(
                wrapperView.context,
                "Show $adZoneType ${provider.name}\n$network",
                Toast.LENGTH_LONG
            ).show()
        }
        provider.adViewProvider
            .createAdView(network, wrapperView) {
                // Clearing first removes the failed view and cancels collectors before refresh
                // drops this network and loads the next.
                destroy()
                refresh(adZoneType, title)
            }
            .apply { id = viewId }.run {
                wrapperView.addAdView(this)
            }
        title?.let {
            adsNoticeTextFiller.bindNotice(binding.title, title)
        }
        // The flag is set only after the view is added, so an early return above leaves the zone
        // open to a later attempt.
        adShown = true
    }

    // Drops the current network and tries the next one.
    private fun refresh(adZoneType: AdZoneType, title: String?) {
        // removeFirstOrNull does nothing on an empty queue, and loadAdIntoZone then takes its hide
        // branch.
        adNetworks.removeFirstOrNull()
        loadAdIntoZone(adZoneType, title)
    }
}
