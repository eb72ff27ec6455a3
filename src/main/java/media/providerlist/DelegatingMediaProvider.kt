/*
 * Forwards every MediaProvider call to internalMediaProvider, which a subclass must assign before
 * any forwarded call. It also records the player fragment passed to attach, so that isAttached can
 * check whether that fragment holds this object as its provider. release releases the delegate
 * first and then drops that record.
 */
package media.providerlist

import android.graphics.Bitmap
import app.playback4.MediaInfo
import app.playback4.PlaybackError
import app.resources.DrmSession
import app.resources.MediaProvider
import app.resources.SubtitleTrack
import com.evnorix.ottplayer.OttPlayerFragment
import java.util.Date

/**
 * A `MediaProvider` which delegates to another `MediaProvider`.
 */
abstract class DelegatingMediaProvider: MediaProvider {

    lateinit var internalMediaProvider: MediaProvider

    /**
     * Reading internalMediaProvider directly while unassigned throws
     * UninitializedPropertyAccessException, while this getter throws IllegalStateException with a
     * message.
     */
    val requireDelegate: MediaProvider
        get() {
            if (!::internalMediaProvider.isInitialized) {
                throw IllegalStateException("Internal media provider is not initialized")
            } else {
                return internalMediaProvider
            }
        }

    var ottPlayer: OttPlayerFragment? = null
        private set

    override fun play() {
        internalMediaProvider.play()
    }

    override fun release() {
        internalMediaProvider.release()
        ottPlayer = null
    }

    override fun getTime(a: Long): Long? {
        return internalMediaProvider.getTime(a)
    }

    override fun getInfo(): MediaInfo = internalMediaProvider.getInfo()

    override fun setMuted(muted: Boolean) {
        internalMediaProvider.setMuted(muted)
    }

    override fun isAvailableAt(date: Date): Boolean {
        return internalMediaProvider.isAvailableAt(date)
    }

    override fun onError(error: PlaybackError): Boolean {
        return internalMediaProvider.onError(error)
    }

    override fun attach(ottPlayer: OttPlayerFragment) {
        // The fragment is stored before the delegate's attach runs, so isAttached already sees it
        // during that call.
        this.ottPlayer = ottPlayer
        internalMediaProvider.attach(ottPlayer)
    }

    /**
     * The == uses the equals of the fragment's current provider, which a subclass may override,
     * and a null fragment gives false.
     */
    open val isAttached: Boolean get() = ottPlayer?.mediaProvider2 == this

    override fun canSeekTo(position: Long): Boolean {
        return internalMediaProvider.canSeekTo(position)
    }

    override fun getTracks(): DrmSession? {
        return internalMediaProvider.getTracks()
    }

    override fun getThumbnail(): Bitmap? {
        return internalMediaProvider.getThumbnail()
    }

    override fun getSubtitles(): SubtitleTrack? {
        return internalMediaProvider.getSubtitles()
    }

    override fun describeContents(): Int {
        return 0
    }
}
