/*
 * Sizes an ad view by the size type of its zone. Medium rectangles and large banners get a fixed
 * width from dimension resources and a wrap-content height. Any other size, or a null zone, gets a
 * fixed standard banner width and height.
 */
package app.ads4

import android.view.View
import android.widget.FrameLayout
import app.ads2.AdSizeType
import app.ads2.AdZoneType
import app.resources3.DimenIds

internal fun View.applyLayoutParams(
    adZoneType: AdZoneType?,
) {
    val layoutParams = when (adZoneType?.sizeType) {
        AdSizeType.MediumRectangle -> {
            // getDimension returns pixels as a Float, and toInt drops the fraction.
            FrameLayout.LayoutParams(
                context.resources.getDimension(DimenIds.adMediumRectangleWidth).toInt(),
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
        AdSizeType.LargeBanner -> {
            FrameLayout.LayoutParams(
                context.resources.getDimension(DimenIds.adLargeBannerWidth).toInt(),
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
        else -> {
            FrameLayout.LayoutParams(
                context.resources.getDimension(DimenIds.adBannerWidth).toInt(),
                context.resources.getDimension(DimenIds.adBannerHeight).toInt()
            )
        }
    }

    this.layoutParams = layoutParams
}
