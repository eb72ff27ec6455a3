package app.analytics

import android.app.Activity
import android.app.Dialog

/**
 * The device's mobile services (Google Play services and the like): whether they are there, the
 * status code the platform reports, and the dialog that lets the user fix a recoverable problem.
 */
interface MobileServices {

    /** The text shown when the services are unavailable. */
    val title: String

    /** The platform's current availability status code. */
    val availability: Int

    /** The services' short name, e.g. "FCM". */
    val name: String

    fun getErrorDialog(activity: Activity, errorCode: Int, requestCode: Int): Dialog?

    fun isAvailable(): Boolean

    fun isSuccessCode(code: Int): Boolean

    fun isUserRecoverableError(errorCode: Int): Boolean
}
