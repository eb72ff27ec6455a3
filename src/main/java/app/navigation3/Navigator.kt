package app.navigation3

import android.app.Activity
import android.content.Intent

/**
 * Starts and closes screens from code that holds no activity: the work is handed to whichever
 * screen is in front when it runs.
 */
interface Navigator {
    /**
     * Starts [intent] from the front screen when that screen is a [frontActivityClass]; from any
     * other screen the app restarts with it.
     */
    fun startActivity(intent: Intent, frontActivityClass: Class<out Activity>)

    /**
     * Closes the front screen unless it is a [matchingActivityClass].
     */
    fun finishOtherActivities(matchingActivityClass: Class<out Activity>)
}
