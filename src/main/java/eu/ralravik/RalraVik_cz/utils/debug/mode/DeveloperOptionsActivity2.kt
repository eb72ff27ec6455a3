/*
 * Shows developer options with Jetpack Compose, passing a navigation controller and a back
 * callback to DeveloperOptionsNavGraph.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.prefs.DeveloperOptionsNavGraph
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity

class DeveloperOptionsActivity2 : BaseRalraVikActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            // Remembered with the activity as its key, so recompositions reuse the same lambda. It
            // calls the deprecated onBackPressed, which is why the warning is suppressed.
            val onBack = remember(this) {
                {
                    @Suppress("DEPRECATION")
                    onBackPressed()
                }
            }
            DeveloperOptionsNavGraph(navController, onBack)
        }
    }
}
