/*
 * Builds the spoken-updates settings screen from an explicit intent, reads the stored
 * TEXT_TO_SPEECH flag, and checks that the voice test button's enabled state follows it. The
 * switch is Compose content inside a SwitchView. toggle clicks that content's first toggleable
 * semantics node, and the looper is idled before the setting and the button are compared with the
 * negated starting value.
 */
package eu.ralravik.RalraVik_cz

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.settings.sort.Settings2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Spoken live updates settings, opened as NotificationsSettingsBinder opens them. */
@RunWith(RobolectricTestRunner::class)
class SettingsTextToSpeechActivityTest {
    @Test
    fun switchTurnsSpokenUpdatesOnAndOff() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsTextToSpeechActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val tts = Robolectric.buildActivity(SettingsTextToSpeechActivity::class.java, intent).setup().get()
        val voiceTest = tts.requireViewById<android.widget.Button>(R.id.tts_settings_voice_test)
        // Works from either stored value: the checks ask only that it flips, so a starting true or
        // false both pass.
        val before = tts.settings.get(Settings2.SettingKey.TEXT_TO_SPEECH) as Boolean
        assertEquals(before, voiceTest.isEnabled)

        // Toggling the switch stores the setting and enables the voice test with it.
        val root = (tts.requireViewById<ViewGroup>(R.id.tts_settings_switch).let { (it as eu.ralravik.core.ui.customSwitch.SwitchView).composeView }.getChildAt(0) as ViewRootForTest)
        // Treats the compose view's first child as its semantics root; the cast fails the test if
        // it is not a ViewRootForTest.
        toggle(root.semanticsOwner.unmergedRootSemanticsNode)
        // Lets the click's effects on the setting and the button run before they are read.
        ShadowLooper.idleMainLooper()
        assertEquals(!before, tts.settings.get(Settings2.SettingKey.TEXT_TO_SPEECH))
        assertEquals(!before, voiceTest.isEnabled)
    }

    /**
     * Depth first: clicks the first node with a ToggleableState and returns true, and any() stops
     * there, so only one switch is clicked; false if no node has one.
     */
    private fun toggle(n: SemanticsNode): Boolean =
        if (n.config.getOrNull(SemanticsProperties.ToggleableState) != null) {
            n.config[SemanticsActions.OnClick].action!!.invoke(); true
        } else n.children.any { toggle(it) }
}
