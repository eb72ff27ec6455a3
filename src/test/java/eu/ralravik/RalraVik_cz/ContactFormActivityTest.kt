package eu.ralravik.RalraVik_cz

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation6.PickerState
import app.tab.ViewEvents
import eu.ralravik.multiplatform.navigation.ContactFormInputSubject
import modal.ModalStateMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 85: the contact form, opened from the settings' "contact us" row (ContactUsView). */
@RunWith(RobolectricTestRunner::class)
class ContactFormActivityTest {
    @Test
    fun landingListsTheMessageTopics() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContactFormActivity::class.java)
        val form = Robolectric.buildActivity(ContactFormActivity::class.java, intent).setup().get()
        // The topics load off the main thread and show on a later frame: let both happen.
        var landing = texts(form)
        for (i in 0 until 100) {
            if (landing.size > 2) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            landing = texts(form)
        }
        assertTrue(landing.contains(form.getString(R.string.contact_form_title)))
        // Under its title the landing lists the topics a message can be about, each with its description.
        assertTrue(landing.toString(), landing.size > 2)
        // The form's topic row opens the picker modal (ContactFormModalActions.selectSubject): its six topic rows.
        val picker = GlobalContext.get().get<ModalStateMapper>().data(PickerState.ContactFormTopicPicker(ContactFormInputSubject.Odds), ViewEvents.Empty)
        assertEquals(6, picker.components.size)
    }

    private fun node(form: ContactFormActivity) = root(form.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun texts(form: ContactFormActivity) = texts(node(form))

    private fun texts(n: SemanticsNode): List<String> {
        val out = mutableListOf<String>()
        walk(n) { m -> m.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) } }
        return out
    }

    private fun root(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
        else -> null
    }

    private fun walk(n: SemanticsNode, f: (SemanticsNode) -> Unit) { f(n); n.children.forEach { walk(it, f) } }
}
