package eu.ralravik.RalraVik_cz.utils.debug.mode

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * With debug mode and its test options on, the settings open the testing options, whose event detail button opens
 * the event detail test page; that page opens the typed event's detail.
 */
@RunWith(RobolectricTestRunner::class)
class EventDetailTestActivityTest {
    @Test
    fun opensAnEventDetailFromTheTypedId() {
        val application = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(application, SettingsActivity::class.java)).setup().get()
        // Debug mode on through the debug app's broadcast, taken by the receiver the app's start-up registers.
        shadowOf(application.packageManager).installPackage(PackageInfo().apply { packageName = "eu.ralravik.lsdebugapp" })
        application.sendBroadcast(Intent("eu.ralravik.lsdebugap.debug.mode.eu.ralravik.flashscoreusa_com")
            .putExtra("INTENT_DEBUG_MODE_ENABLED", true))
        shadowOf(Looper.getMainLooper()).idle()
        // The test options on too (a stored debug setting): the settings' developer row opens the testing options.
        settings.developerOptions.isDebugTestEnabled = true
        settings.updateDeveloperButtons(settings.binding)
        settings.binding!!.thirdText.performClick()
        val testOptions = Robolectric.buildActivity(DeveloperTestOptionsActivity::class.java,
            shadowOf(settings).nextStartedActivity).setup().get()
        assertFalse(testOptions.isFinishing)
        testOptions.requireViewById<android.view.View>(debugmode.R.id.debug_event_detail_button).performClick()
        val opened = shadowOf(testOptions).nextStartedActivity
        assertEquals(EventDetailTestActivity::class.java.name, opened.component!!.className)

        val page = Robolectric.buildActivity(EventDetailTestActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.isFinishing)
        val root = ((page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).contains("Event Detail Test Page"))
        // The first field is the event id; "Open Detail" (the primary button writes its label in capitals) opens the
        // event list on that event's detail.
        nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("abc123"))
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).contains("OPEN DETAIL") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val detail = shadowOf(page).nextStartedActivity
        assertEquals(EventListActivity::class.java.name, detail.component!!.className)
        assertEquals("abc123", (detail.getParcelableExtra<NavigationIntentData>("INTENT_DATA") as NavigationIntentData.EventDetail).eventId)
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun texts(n: SemanticsNode): List<String> =
        nodes(n).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
