package audioplayer

import android.app.ForegroundServiceStartNotAllowedException
import android.os.Build

/**
 * Tells a refused foreground-service start (API 31+) apart from other failures of startForeground.
 */
object ForegroundStartErrors {

    fun isStartNotAllowed(e: Exception): Boolean =
        Build.VERSION.SDK_INT >= 31 && e is ForegroundServiceStartNotAllowedException
}
