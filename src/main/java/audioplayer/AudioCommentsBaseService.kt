package audioplayer

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The base of the audio commentary service: a started (not bound) Service; the subclass runs the
 * playback and its foreground notification from its lifecycle overrides.
 */
abstract class AudioCommentsBaseService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null
}
