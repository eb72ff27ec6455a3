/*
 * Creates and loads a single AdMob banner view for an ad zone, and releases it again. createAdView
 * builds the view once and sizes it from the zone's size type. It attaches a listener that shows
 * the zone on load and calls onNoFill on failure, optionally adds Amazon bid extras from
 * AdUnitConfig, and then starts loading. Later calls return the cached view until destroy clears
 * it. In debug mode each lifecycle step bumps per-zone counters held in a companion map shared by
 * all instances.
 */
package ads

import android.content.Context
import android.view.View
import android.widget.Toast
import app.ads2.AdSizeType
import app.ads2.AdZoneType
import app.ads4.AdViewProvider
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.log.LogHub
import app.log.LogLevel
import app.log.Logger2
import app.url.DebugMode
import com.amazon.admob_adapter.APSAdMobCustomEvent
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import eu.ralravik.core.ui.adverts.AdvertZone

class AdMobBannerAd(
    private val context: Context,
    private val logger: LogHub,
    private val debugMode: DebugMode,
    private val analytics: AnalyticsLogger,
    private val amazonZoneIdProvider: AdUnitConfig,
    private val adWidth: Int,

    private val adRequestBuilderFactory: () -> AdRequest.Builder = { AdRequest.Builder() },
    private val adViewFactory: () -> AdView = { AdView(context) }
) : AdViewProvider {
    // Holds the one view this provider owns; it is null before the first createAdView and after
    // destroy.
    private var adView: AdView? = null

    override fun createAdView(adUnitId: String, advertZone: AdvertZone, onNoFill: () -> Unit): View? {
        // If a view already exists it is returned as is, so a second call with another adUnitId or
        // zone neither changes nor reloads it.
        return adView ?: adViewFactory.invoke().also { newAdView ->
            advertZone.zoneType?.sizeType?.let { adSize ->
                newAdView.setAdSize(adSize.toAdSize())
            }
            newAdView.adUnitId = adUnitId
            newAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // Counter index 2 is Loaded; the zone is made visible only once a load
                    // succeeds.
                    if(debugMode.isEnabled) recordEvent(advertZone, 2, "onLoaded")

                    advertZone.visibility = View.VISIBLE
                    advertZone.notifyVisibility(View.VISIBLE)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    if(debugMode.isEnabled) recordEvent(advertZone, 1, "onFailed")

                    logger.withPrevious(LogLevel.INFO) { it.logLoadFailure(adError) }

                    if(debugMode.isAdsInfoEnabled) Toast.makeText(
                        context,
                        "AdMob fail: $adUnitId\n$${adError.code}: ${adError.message}",
                        Toast.LENGTH_LONG
                    ).show()

                    // onNoFill runs after the logging on every load failure, so the caller can
                    // react to the empty zone.
                    onNoFill()
                }

                override fun onAdImpression() {
                    if(debugMode.isEnabled) recordEvent(advertZone, 3, "onImpression")
                }

                override fun onAdClicked() {
                    analytics
                        .setNullableStringParam(AnalyticsEvent.AnalyticsParam.BANNER_ZONE_ID, adUnitId)
                        .setNullableStringParam(AnalyticsEvent.AnalyticsParam.BANNER_ID, newAdView.responseInfo?.responseId)
                        .setNullableStringParam(AnalyticsEvent.AnalyticsParam.AD_SERVER, "admob")
                        .trackUserProperty(AnalyticsEvent.AnalyticsEventType.CLICK_BANNER)
                }

                private fun Logger2.logLoadFailure(adError: LoadAdError) {
                    log("AdMob - load ad failed: ${adError.code}: ${adError.message}")
                }
            }
            // The view is cached before the request is built and loaded, so the listener and
            // destroy work on the same instance.
            adView = newAdView

            val adRequest = adRequestBuilderFactory.invoke().also { builder ->
                if (amazonZoneIdProvider.isEnabled()) {
                    // Amazon extras are added only when the config is enabled, the zone has a type
                    // and that type maps to a non-empty unit id; for example, ZoneMatches sends
                    // its unit id with 320 by 50.
                    advertZone.zoneType?.let { adZoneType ->
                        amazonZoneIdProvider.getAdUnitId(adZoneType).takeIf { it.isNotEmpty() }?.let { amazonAdUnitId ->
                            val amazonAdSize = amazonZoneIdProvider.getAdSize(adZoneType)
                            builder.addNetworkExtrasBundle(
                                APSAdMobCustomEvent::class.java,
                                DTBAdUtil.createAdMobBannerRequestBundle(
                                    amazonAdUnitId,
                                    amazonAdSize.first,
                                    amazonAdSize.second,
                                )
                            )
                        }
                    }
                }
                // Index 0 counts Created, recorded once per newly built view and not when the
                // cached view is returned.
                if(debugMode.isEnabled) recordEvent(advertZone, 0, "onCreated")
            }

            newAdView.loadAd(adRequest.build())
        }
    }

    // Removes the view's children and destroys it, then drops the reference so the next
    // createAdView builds a fresh view.
    override fun destroy() {
        adView?.removeAllViews()
        adView?.destroy()
        adView = null
    }

    // Banner zones get an anchored adaptive size for the current orientation. Other zones get an
    // inline adaptive size capped by the size type's height. Both use adWidth.
    fun AdSizeType.toAdSize(): AdSize {
        return if (this == AdSizeType.Banner) {
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        } else {
            AdSize.getInlineAdaptiveBannerAdSize(adWidth, height)
        }
    }

    companion object {
        /**
         * Shared by every instance in the process and keyed by zone type, so counts from several
         * views of one zone add up.
         */
        private val viewCounts = mutableMapOf<AdZoneType, MutableList<Int>>()

        // Debug counters per zone: Created/Failed/Loaded/Impression, printed with the impression rate
        private fun recordEvent(adView: AdvertZone, event: Int, description: String) {
            // Zones without a type are not counted; a zone's list of four zeros is created on its
            // first event.
            adView.zoneType?.let { adZoneType ->
                var counts = viewCounts[adZoneType]
                if (counts == null) {
                    counts = mutableListOf(0, 0, 0, 0)
                    viewCounts[adZoneType] = counts
                }
                counts[event] = counts[event] + 1
                // The printed rate is impressions over loads as a percentage; for example, counts
                // of [4, 1, 3, 2] print 66.66...%.
                viewCounts[adZoneType]?.let { showRate ->
                    println("AdMob ShowRate $adZoneType Created/Failed/Loaded/Impression $showRate $description rate: ${showRate[3] * 100.0 / showRate[2]} %")
                }
            }
        }
    }
}
