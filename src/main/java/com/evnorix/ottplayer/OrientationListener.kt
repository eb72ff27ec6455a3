/*
 * Filters orientation reports for OttPlayerFragment and debounces them: each accepted report
 * cancels pending tasks and schedules an OrientationChangeTask after a 200 delay on the main
 * thread.
 */
package com.evnorix.ottplayer

import android.os.Handler
import android.os.Looper
import app.player5.OrientationTracker
import util.postDelayedBlock

internal class OrientationListener(
        private val fragment: OttPlayerFragment
) : OrientationTracker.Listener {
		
		private val handler = Handler(Looper.getMainLooper())
		
		internal var lastOrientation: Int? = null
		
		override fun onOrientationChange(observer: OrientationTracker, orientation: Int, isFaceUp: Boolean) {
				if (this.fragment.isFullscreenChanging) return
				// A null inner fragment also makes this comparison true, so reports are dropped
				// then too.
				if (this.fragment.playerView.fragment?.isFullscreenChanging != false) return
				if (this.fragment.ignoreOrientationChangeOrientation != null) {
						if (this.fragment.ignoreOrientationChangeOrientation != orientation) return
						this.fragment.ignoreOrientationChangeOrientation = null
				}
				this.handler.removeCallbacksAndMessages(null)
				this.handler.postDelayedBlock(200, OrientationChangeTask(this.fragment, this, orientation))
				this.lastOrientation = orientation
		}
}
