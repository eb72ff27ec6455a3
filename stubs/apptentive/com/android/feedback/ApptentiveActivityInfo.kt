// Stands in for the Apptentive feedback SDK's ApptentiveActivityInfo (not served by the Maven
// registry): an activity implements it to hand the SDK the activity its surveys and message
// center are shown on.
package apptentive.com.android.feedback

import android.app.Activity

interface ApptentiveActivityInfo {
    /** The activity the SDK shows its screens on, or null when none is in front. */
    fun getApptentiveActivityInfo(): Activity?
}
