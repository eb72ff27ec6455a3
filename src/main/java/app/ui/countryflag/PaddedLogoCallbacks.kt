/*
 * Wraps another ResultHandler, by default CountryFlagLogoCallbacks. Failures and retry checks are
 * forwarded to it unchanged, while success adjusts padding and clipping from the payload's logo
 * settings.
 */
package app.ui.countryflag

import app.cp.ui.Payload
import viewcomponent.ImageBinder as Call
import app.network.callback.ResultHandler
import app.ui.util.DensityUtil

class PaddedLogoCallbacks(
    private val cpImageLogoCallbacks: ResultHandler = CountryFlagLogoCallbacks()
) : ResultHandler {

    override fun onSuccess(call: Call?, payload: Payload?) {
        // If the payload, its logo settings or the flag is missing, this returns before touching
        // padding or clipping.
        val isRounded = payload?.logoSettings?.isRounded?: return

        // Rounded logos get 2 dp of padding at the top only and are clipped to the outline; flat
        // logos get 5 dp on every side and no clipping.
        if (isRounded) {
            call?.view?.setPadding(0, DensityUtil.dpToPx(ROUNDED_IMAGE_PADDING_DP), 0, 0)
            call?.view?.setClipToOutline(true)
        } else {
            DensityUtil.dpToPx(FLAT_IMAGE_PADDING_DP).let {  padding ->
                call?.view?.setPadding(padding, padding, padding, padding)
            }
            call?.view?.setClipToOutline(false)
        }
    }

    override fun onFailure(call: Call?, url: String?) {
        cpImageLogoCallbacks.onFailure(call,url)
    }

    override fun shouldRetry(call: Call?, responseCode: Int): Boolean {
        return cpImageLogoCallbacks.shouldRetry(call,responseCode)
    }

    private companion object {
        const val FLAT_IMAGE_PADDING_DP: Int = 5
        const val ROUNDED_IMAGE_PADDING_DP: Int = 2
    }
}
