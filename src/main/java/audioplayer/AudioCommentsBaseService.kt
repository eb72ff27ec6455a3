package audioplayer

import android.app.Service
import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import eu.ralravik.player.feature.priteDex.PriteDexService

/**
 * The base of the audio commentary service: a started (not bound) Service; the subclass runs the
 * playback and its foreground notification from its lifecycle overrides.
 */
abstract class AudioCommentsBaseService : Service() {

    /** Injects the service from the service component before the subclass's onCreate reads its fields. */
    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as AudioCommentsServiceInjector).inject(this as PriteDexService)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
