/*
 * Builds the intent that opens AppNavigator.activityClass from the given activity. The intent is
 * flagged to bring an existing instance to the front rather than start another.
 */
package app.networkerror

import android.app.Activity
import android.content.Intent
import app.navigation3.AppNavigator
import app.navigation4.IntentFactory

class ActivityIntentProvider :
    IntentFactory {
    override fun createIntent(
        activity: Activity,
    ): Intent {
        val intent = Intent(
            activity,
            AppNavigator.activityClass,
        )

        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        return intent
    }
}
