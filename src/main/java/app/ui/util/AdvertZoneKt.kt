/*
 * Extension functions that show or hide an AdvertZone and can resize a WebView ad to a height in
 * dp. hide and showZoneNow set the zone's visibility and report it through notifyVisibility, and
 * the post variants defer the same work to the zone's message queue. fitWebViewHeight waits for
 * one global layout before it applies the height.
 */
package app.ui.util

import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import eu.ralravik.core.ui.adverts.AdvertZone

fun AdvertZone.hideWhenLaidOut() {
    post { hide() }
}

fun AdvertZone.hide() {
	visibility = View.GONE
	notifyVisibility(View.GONE)
}

fun AdvertZone.fitWebViewHeight(adView: WebView, height: Int) {
	// Wait for the next layout pass, then resize the ad view to the zone height
	viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
		override fun onGlobalLayout() {
			// Unregistering first makes the resize run once per call instead of on every later
			// layout.
			viewTreeObserver.removeOnGlobalLayoutListener(this)
			val zoneHeight: Int? = zoneType?.sizeType?.height
			var zoneHeightDP = height
			// A positive zone-type height takes priority over the argument, e.g. zone 50 with
			// height 90 gives 50 dp, while a null or 0 zone height gives 90.
			if (zoneHeight != null && zoneHeight > 0) {
				zoneHeightDP = zoneHeight
			}
			adView.post { fitHeight(adView, zoneHeightDP) }

		}

		private fun fitHeight(adView: WebView, heightDP: Int) {
			adView.layoutParams = FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(heightDP)
			)
		}
	})
}

fun AdvertZone.showZone(adView: WebView, fitHeight: Boolean, height: Int) {
    post { showZoneNow(fitHeight, adView, height) }
}

fun AdvertZone.showZoneNow(fitHeight: Boolean, adView: WebView, height: Int) {
    visibility = View.VISIBLE
    notifyVisibility(View.VISIBLE)
    if (fitHeight) {
        fitWebViewHeight(adView, height)
    }
}
