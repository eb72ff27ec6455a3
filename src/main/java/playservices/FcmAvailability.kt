/*
 * Reports, under the name FCM, whether Google Play services can be used, through the injected
 * GoogleApiAvailability, which defaults to the shared instance. isAvailable checks availability
 * afresh on each call and treats only code 0 as success. Other codes can be tested with
 * isUserRecoverableError and shown to the user through getErrorDialog.
 */
package playservices

import com.google.android.gms.common.GoogleApiAvailability
import android.app.Activity
import android.app.Dialog
import android.content.Context
import app.analytics.MobileServices
import translation.StringResolver

public class FcmAvailability public constructor(
    private val context: Context,
    private val translate: StringResolver,
    private val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
) : MobileServices {
    override val title: String
        get() = translate.getTranslation(StringIds.SUBTITLE)

    /**
     * This value is not cached: each read asks Play services again for the current status for
     * context.
     */
    override val availability: Int
        get() = googleApiAvailability.isGooglePlayServicesAvailable(context)

    override val name: String
        get() = "FCM"

    override fun getErrorDialog(
        activity: Activity,
        errorCode: Int,
        requestCode: Int
    ): Dialog? {
        return googleApiAvailability.getErrorDialog(activity, errorCode, requestCode)
    }

    override fun isAvailable(): Boolean {
        return isSuccessCode(availability)
    }

    override fun isSuccessCode(code: Int): Boolean {
        // 0 is the success result code
        return code == 0
    }

    override fun isUserRecoverableError(errorCode: Int): Boolean {
        return googleApiAvailability.isUserResolvableError(errorCode)
    }
}
