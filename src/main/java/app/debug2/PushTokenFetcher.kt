package app.debug2

import android.content.Context
import app.log.LogHub
import app.log.LogLevel
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging

object PushTokenFetcher {
    /**
     * Fetches the FCM token.
     *
     * @param successCallback receives the token, or an error text when Google Play Services are missing.
     */
    fun fetchToken(context: Context, logger: LogHub, successCallback: (String) -> Unit) {
        // 0 means Google Play Services are available
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0) {
            // The callback receives this error text in place of a token, so callers cannot tell
            // the two apart by type.
            successCallback("No Google Play Services")
        } else {
            FirebaseMessaging
                .getInstance()
                .token
                .addOnCompleteListener { task ->
                    logger.withPrevious(LogLevel.DEBUG) { it.log(task.result as String) }
                    successCallback(task.result)
                }
        }
    }

    /**
     * Deletes the current FCM token.
     */
    fun deleteToken(context: Context) {
        // The context argument is not used.
        FirebaseMessaging.getInstance().deleteToken()
    }
}
