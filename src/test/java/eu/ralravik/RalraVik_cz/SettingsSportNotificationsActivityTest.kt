package eu.ralravik.RalraVik_cz

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.feature.StringIds
import app.ui.SettingsItemFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import translation.StringResolver

/** Job 58: sport notification settings, started with the setting type RalraVikNavigator.openSportNotifications gives. */
@RunWith(RobolectricTestRunner::class)
class SettingsSportNotificationsActivityTest {
    @Test
    fun showsTheNotificationsSettingsScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsSportNotificationsActivity::class.java)
            .putExtra("ATTRIBUTE_SETTING_TYPE", SettingsItemFactory.SettingType.NOTIFICATIONS)
        val activity = Robolectric.buildActivity(SettingsSportNotificationsActivity::class.java, intent).setup().get()

        // The setting type picks the notifications layout and titles the action bar with it.
        assertTrue(activity.settingsHolder.layout == app.feature.LayoutIds.settingsNotifications)
        val title = StringResolver.getInstance().getTranslation(StringIds.notifications)
        assertTrue(texts(activity.requireViewById(resources.ResourceViewIds.actionBarContainer)).contains(title))
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
