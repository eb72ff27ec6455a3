package app.navigation3

import android.app.Activity
import eu.ralravik.RalraVik_cz.EventListActivity

/**
 * The app's main screen: the activity that screens hand back to when they leave (the onboarding's
 * end, the network error screen's retry).
 */
object AppNavigator {
    val activityClass: Class<out Activity> = EventListActivity::class.java
}
