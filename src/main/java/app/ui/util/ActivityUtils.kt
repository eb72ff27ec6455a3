/*
 * Activity helpers that measure the physical screen diagonal and cap the configuration's font
 * weight adjustment.
 */
package app.ui.util

import android.app.Activity
import android.graphics.Point
import android.os.Build
import kotlin.math.pow
import kotlin.math.sqrt

val Activity.screenDiagonalInches: Float
	get() {
		val size = Point()
		windowManager.defaultDisplay.getRealSize(size)
		// Converts each axis to inches and applies Pythagoras, e.g. 1080x2340 px at 420 dpi gives
		// 2.571 and 5.571 inches, so the diagonal is about 6.14.
		resources.displayMetrics.let { return sqrt((size.x / it.xdpi).pow(2.0f) + (size.y / it.ydpi).pow(2.0f)) }
	}

fun Activity.resetFontWeightAdjustment() {
	// Caps the configuration's font weight adjustment at 1
	if (Build.VERSION.SDK_INT >= 31 && resources.configuration.fontWeightAdjustment > 1) {
		FontWeightUtil.setFontWeightAdjustment(resources.configuration, 1)
	}
}
