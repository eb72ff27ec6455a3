package navigation

import android.app.Activity
import android.content.Intent
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData

/**
 * Turns the intent an activity was started with into the intent of the screen to open.
 */
interface IntentResolver {
    /**
     * The intent to start for [fromIntent], or null when nothing is to be opened.
     */
    fun resolve(activity: Activity, fromIntent: Intent): Intent?

    /**
     * The intent of the main screen, carrying [data] when given.
     */
    fun fallback(activity: Activity, data: NavigationIntentData?): Intent?
}
