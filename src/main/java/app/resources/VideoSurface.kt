/*
 * Defines a Parcelable video target: implementations attach an OttPlayerFragment, or an ExoPlayer
 * with its view, and provide detach, release and a description.
 */
package app.resources

import android.os.Parcelable
import android.view.View
import com.evnorix.ottplayer.OttPlayerFragment
import u3.ExoPlayer

interface VideoSurface : Parcelable {
    fun detach()
    fun release()
    fun attachFragment(fragment: OttPlayerFragment)

    // Does nothing unless overridden.
    fun attachPlayer(exoPlayer: ExoPlayer, videoSurfaceView: View, allowCrossFade: Boolean) {}

    fun getDescription(): CharSequence
}
