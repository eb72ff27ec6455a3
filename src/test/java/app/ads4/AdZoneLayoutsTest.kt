/*
 * Applies the applyLayoutParams extension to a bare view for several zones. It compares the
 * resulting width and height with dp sizes converted to pixels using the display density.
 */
package app.ads4

import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import app.ads2.AdZoneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdZoneLayoutsTest {

    private val view = View(RuntimeEnvironment.getApplication())
    private val density = view.resources.displayMetrics.density

    /**
     * Truncates dp times density. For example, at density 1.5, 50 dp gives 75 px, and the asserts
     * pass only if the extension converts to the same whole number.
     */
    private fun px(dp: Int) = (dp * density).toInt()

    private fun layoutFor(zone: AdZoneType?): Pair<Int, Int> {
        view.applyLayoutParams(zone)
        return view.layoutParams.width to view.layoutParams.height
    }

    @Test
    fun mediumRectangleFixesOnlyItsWidth() {
        // Height stays WRAP_CONTENT here, so only the 300 dp width is fixed.
        assertEquals(px(300) to FrameLayout.LayoutParams.WRAP_CONTENT, layoutFor(AdZoneType.ZoneDetailMediumRectangle))
    }

    @Test
    fun largeBannerFixesOnlyItsWidth() {
        assertEquals(px(320) to FrameLayout.LayoutParams.WRAP_CONTENT, layoutFor(AdZoneType.ZoneDetailH2HLargeBanner))
    }

    @Test
    fun bannerAndUnknownZoneGetTheBannerSize() {
        assertEquals(px(320) to px(50), layoutFor(AdZoneType.ZoneMatches))
        // A null zone falls back to the same 320 by 50 dp banner size as the matches zone.
        assertEquals(px(320) to px(50), layoutFor(null))
    }
}
