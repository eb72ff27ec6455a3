package eu.ralravik.RalraVik_cz.appwidget.news

import android.appwidget.AppWidgetManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import android.os.Looper
import java.time.Duration

/** Job 48: the news widget's topic selection, started as the launcher starts it for a placed widget. */
@RunWith(RobolectricTestRunner::class)
class SelectTopicWidgetConfigActivityTest {
    @Test
    fun showsTheTopicSelection() {
        // The topics' progress indicator spins until the (absent) server answers: frames run only as time passes.
        ShadowChoreographer.setPaused(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectTopicWidgetConfigActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 42)
        val activity = Robolectric.buildActivity(SelectTopicWidgetConfigActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The activity component injected it, and its title is shown above the (still loading) topics.
        assertTrue(activity.jobPlanner != null && activity.newsGlanceWidgetRepository != null)
        assertTrue(texts(node(activity)).contains(activity.getString(R.string.p16_select_topic_title)))
    }

    private fun node(activity: SelectTopicWidgetConfigActivity) =
        root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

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
