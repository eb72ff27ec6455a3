/*
 * When invoked, and only if the fragment is attached and the current configuration orientation
 * equals the stored one, this unlocks rotation (if auto-rotate is on) and disables the tracker.
 */
package com.evnorix.ottplayer

import android.content.pm.ActivityInfo
import app.player5.OrientationTracker
import util.isAutoRotateEnabled

internal class RestoreOrientationAction(
		private val fragment: OttPlayerFragment,
		private val orientation: Int,
		private val tracker: OrientationTracker
) : Function0<Unit> {
		
		override fun invoke() {
				if (this.fragment.context == null) return
				// On a mismatch it returns early, so the tracker stays enabled.
				if (this.fragment.resources.configuration.orientation != this.orientation) return
				if (this.fragment.context?.isAutoRotateEnabled() == true) {
						this.fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
				}
				this.tracker.isEnabled = false
		}
}
