/*
 * Reads the current Cast session's media session and device name, and both are null when no
 * session is active.
 */
package app.util5

import app.cast.CastContextHolder
import app.media.MediaSessionController
import com.google.android.gms.cast.CastDevice

object CastUtils {

    fun CastContextHolder.getCastMediaSession(): MediaSessionController? =
        sessionManager.currentSession?.mediaSession

    fun CastContextHolder.getCastDeviceName(): String? =
        sessionManager.currentSession?.castDevice?.M()
}
