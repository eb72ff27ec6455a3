package app.reporting

import android.util.Log
import app.crash.CrashKit

/**
 * The crash kit in use before the app hands its own to Logs.reset: it has no crash service
 * behind it, so the trail and non-fatals go to the platform log under one tag.
 */
class DefaultCrashReporter : CrashKit {

    @Volatile
    private var identifier: String? = null

    override fun log(message: String) {
        Log.i(TAG, message)
    }

    /**
     * A non-fatal is written with the identifier set last, if any.
     */
    override fun recordException(throwable: Throwable) {
        val id = identifier
        val message = if (id == null) throwable.message else "[$id] ${throwable.message}"
        Log.w(TAG, message, throwable)
    }

    override fun setIdentifier(identifier: String) {
        this.identifier = identifier
    }

    private companion object {
        const val TAG = "CrashReporter"
    }
}
