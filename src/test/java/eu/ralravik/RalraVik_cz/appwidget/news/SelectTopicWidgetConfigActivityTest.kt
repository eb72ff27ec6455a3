package eu.ralravik.RalraVik_cz.appwidget.news

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import app.feature.ResourceIds2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.StandInServer
import testing.clickables
import testing.composeRoot
import testing.texts
import testing.waitUntil

/**
 * The news widget's topic selection, started as the launcher starts it for a placed widget: the top news
 * and the news menu's entities as topics (a menu item without an entity is kept), the widget's saved topic
 * highlighted; a chosen topic is saved for the widget.
 */
@RunWith(RobolectricTestRunner::class)
class SelectTopicWidgetConfigActivityTest {
    @get:Rule val server = StandInServer("news")

    @Test
    fun showsTheServedTopicsAndSavesTheChosenOne() {
        // The topics' progress indicator spins until the server answers: frames run only as time passes.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("APP_WIDGET", Context.MODE_PRIVATE)
        prefs.edit().putString("topic_id42", "1").commit()
        // The launcher has placed the widget (id 42) before it starts the configuration.
        shadowOf(AppWidgetManager.getInstance(app)).putWidgetInfo(42, AppWidgetProviderInfo().apply { provider = ComponentName(app, NewsWidgetReceiver::class.java) })
        val crashes = mutableListOf<Throwable>()
        // The chosen topic is saved on a background coroutine, whose failure would reach no test thread.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val intent = Intent(app, SelectTopicWidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 42)
        val activity = Robolectric.buildActivity(SelectTopicWidgetConfigActivity::class.java, intent).setup().get()
        waitUntil("the topics") { runCatching { activity.window.decorView.composeRoot() }.getOrNull()?.semanticsOwner?.unmergedRootSemanticsNode?.texts().orEmpty().contains("Transfers") }
        val root = activity.window.decorView.composeRoot().semanticsOwner
        assertEquals(listOf(app.getString(ResourceIds2.newsSectionTitle), "Football", "Transfers"),
            root.unmergedRootSemanticsNode.clickables().flatMap { it.texts() }.takeLast(3))

        root.unmergedRootSemanticsNode.clickables().first { it.texts() == listOf("Transfers") }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil("the chosen topic saved") { activity.isFinishing }
        assertEquals("Transfers", prefs.getString("topic_name42", null))
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
