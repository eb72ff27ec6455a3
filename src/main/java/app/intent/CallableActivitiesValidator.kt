package app.intent

import android.content.Context
import android.content.Intent

/**
 * Tells whether some installed app can take an intent, so callers can report a link nothing opens
 * instead of letting startActivity throw.
 */
class CallableActivitiesValidator {
    fun isCallable(context: Context, intent: Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null
}
