/*
 * Checks that the privacy and terms screen, started with a plain intent and nobody signed in, ends
 * up showing its title and the privacy info text. The test reads text from the Compose semantics
 * tree. root searches the window's views for the first ViewRootForTest, walk visits each semantics
 * node depth first, and texts gathers every Text value in that visit order. The content arrives on
 * a later frame, so the test polls the tree until more than one text shows before it asserts.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import eu.ralravik.RalraVik_cz.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Privacy and terms, opened as RalraVikNavigator.openPrivacyAndTerms opens it (nobody signed in). */
@RunWith(RobolectricTestRunner::class)
class PrivacyAndTermsActivityTest {
    @Test
    fun showsTheTitleAndThePrivacyInfo() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyAndTermsActivity::class.java)
        val activity = Robolectric.buildActivity(PrivacyAndTermsActivity::class.java, intent).setup().get()
        // The documents load off the main thread and show on a later frame: let both happen.
        var texts = texts(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        // At most 100 rounds of a 20 ms sleep plus 20 ms of main-looper time, so about 4 s. If the
        // loop runs out, the assertions still run and their message lists whatever texts were
        // found.
        for (i in 0 until 100) {
            // More than one text means something besides a single first text, such as the title,
            // is on screen.
            if (texts.size > 1) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            texts = texts(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        }
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.privacy_and_terms_title)))
        // Signed out, the screen shows the privacy documents under the info text (no marketing consents).
        assertTrue(texts.toString(), texts.any { it.startsWith("Here you can choose how your data is used") })
    }

    /**
     * On the unmerged tree each node reports only its own Text entries, and a node with several
     * entries adds each one in order.
     */
    private fun texts(n: SemanticsNode): List<String> {
        val out = mutableListOf<String>()
        walk(n) { m -> m.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) } }
        return out
    }

    /**
     * Returns the first match in depth-first child order, or null when none exists; the callers'
     * !! turns null into a NullPointerException.
     */
    private fun root(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
        else -> null
    }

    private fun walk(n: SemanticsNode, f: (SemanticsNode) -> Unit) { f(n); n.children.forEach { walk(it, f) } }
}
