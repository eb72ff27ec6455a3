package eu.ralravik.developer.options.activity

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperOptionsActivity
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * In debug mode the developer options' news article button opens the news test article page (declared in the
 * manifest, injected by the activity component), which lists the predefined articles; opening the one of the app's news project closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class FsNewsTestArticleActivityTest {
    @Test
    fun theNewsArticleButtonOpensThePredefinedArticles() {
        val application = RuntimeEnvironment.getApplication()
        // The first activity injected starts the app's start-up work, which registers the debug-mode receiver.
        Robolectric.buildActivity(SettingsActivity::class.java, Intent(application, SettingsActivity::class.java)).setup()
        shadowOf(application.packageManager).installPackage(PackageInfo().apply { packageName = "eu.ralravik.lsdebugapp" })
        application.sendBroadcast(Intent("eu.ralravik.lsdebugap.debug.mode.eu.ralravik.flashscoreusa_com")
            .putExtra("INTENT_DEBUG_MODE_ENABLED", true))
        shadowOf(Looper.getMainLooper()).idle()
        val options = Robolectric.buildActivity(DeveloperOptionsActivity::class.java,
            Intent(application, DeveloperOptionsActivity::class.java)).setup().get()
        assertFalse(options.isFinishing)
        options.requireViewById<android.view.View>(debugmode.R.id.debug_news_article_button).performClick()
        val opened = shadowOf(options).nextStartedActivity
        assertNotNull(application.packageManager.resolveActivity(opened, 0))

        val page = Robolectric.buildActivity(FsNewsTestArticleActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.isFinishing)
        val root = ((page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).toString(), texts(root).contains("Predefined Articles"))
        // The news language (news_language_id) is Sportportal.cz's project, so that predefined article's OPEN button
        // (the primary button writes its label in capitals) is the last one enabled.
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).contains("OPEN") &&
            it.config.getOrNull(SemanticsProperties.Disabled) == null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(page.isFinishing)
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun texts(n: SemanticsNode): List<String> =
        nodes(n).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
