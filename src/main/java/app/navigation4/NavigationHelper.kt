/*
 * Relaunches the given intent from an old activity, clearing activities above an existing instance
 * and reusing a top instance.
 */
package app.navigation4

import android.app.Activity
import android.content.Intent

object NavigationHelper {
    fun restartApp(activityIntent: Intent, oldActivity: Activity) {
        activityIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        oldActivity.startActivity(activityIntent)
    }
}
