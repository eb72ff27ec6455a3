package app.notifications.settings

import android.view.View
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.SearchActivity
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.findView
import testing.returningUser

/**
 * The main screen's action bar holds the user profile item, whose tap opens the settings, and
 * the search item, whose tap opens the search.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenProfileTest {
    @Test
    fun profileItemOpensTheSettings() {
        returningUser()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The action bar's items carry their key in the builder as the view's tag.
        val bar = activity.findViewById<View>(resources.ResourceViewIds.actionBarContainer)
        findView(bar) { it.tag == 16 && it.isShown }!!.performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, started.component!!.className)

        findView(bar) { it.tag == 14 && it.isShown }!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
