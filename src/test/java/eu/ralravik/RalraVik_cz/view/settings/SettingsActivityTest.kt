/*
 * Drives the settings screen in Robolectric. One test taps the sport-sort row and checks that the
 * recorded intent targets SportSortActivity with the SORT setting type. The other taps the action
 * bar's back item and checks that the activity finishes.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Intent
import android.view.View
import app.feature.ViewIds
import app.ui.SettingsItemFactory
import eu.ralravik.RalraVik_cz.SportSortActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.findView

/** The settings screen, opened as RalraVikNavigator.openSettings opens it. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @Test
    fun sportsRowOpensTheSportOrdering() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()

        // Nobody is signed in here, so the account row offers the login.
        assertEquals(View.VISIBLE, settings.binding.settingsUserView.visibility)

        // requireViewById throws when the id is absent, so a missing row fails here instead of at
        // a null click.
        settings.requireViewById<View>(ViewIds.sportSort).performClick()
        // Robolectric records the started intent instead of launching it. The value is null if the
        // click started nothing, and the next line then fails.
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(SportSortActivity::class.java.name, next.component?.className)
        // The extra's key and value must match what the settings screen puts in the intent, or the
        // comparison gets null.
        assertEquals(SettingsItemFactory.SettingType.SORT, next.getSerializableExtra("ATTRIBUTE_SETTING_TYPE"))
    }

    @Test
    fun tappingTheBackButtonClosesTheScreen() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The action bar's back item (ActionBarBuilder.addLeftButton, item 5) acts on a tap.
        findView(settings.window.decorView) { it.tag == 5 && it.hasOnClickListeners() }!!.performClick()
        assertTrue(settings.isFinishing)
    }
}
