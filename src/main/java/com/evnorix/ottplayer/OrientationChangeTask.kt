/*
 * Sets the fragment's fullscreen state from an orientation captured earlier: landscape enters
 * fullscreen, any other value leaves it. It acts only if the fragment still has a view and a media
 * provider, and the listener's lastOrientation still equals that value.
 */
package com.evnorix.ottplayer

import android.content.res.Configuration
import app.logging3.AppLogger
import app.player5.ScreenOrientation

internal class OrientationChangeTask(
    private val fragment: OttPlayerFragment,
    private val listener: OrientationListener,
    private val orientation: Int
) : () -> Unit {
    override fun invoke() {
        if (fragment.view == null) return
        val lastOrientation = listener.lastOrientation ?: return
        if (lastOrientation != orientation) return
        if (fragment.mediaProvider == null) return
        // With exit-on-end set, nothing happens within 500 of the end. For example, a position of
        // 9600 with a duration of 10000 returns here.
        if (fragment.isRequiredExitFullscreenOnEnd &&
                fragment.contentPosition >= fragment.contentDuration - 500L) return
        AppLogger.d("Player", "onOrientationChanged(orientation: ${ScreenOrientation.toSimpleName(orientation)})")
        fragment.setFullscreen(orientation == Configuration.ORIENTATION_LANDSCAPE)
    }
}
