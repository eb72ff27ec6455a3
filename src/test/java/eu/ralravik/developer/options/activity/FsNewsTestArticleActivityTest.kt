package eu.ralravik.developer.options.activity

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperTestOptionsActivity
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import org.junit.Assert.assertEquals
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
 * Job 90: with debug mode and its test options on, the testing options' news article button opens the news test
 * article page (declared in the manifest, injected by the activity component), which lists its predefined articles.
 */
@RunWith(RobolectricTestRunner::class)
class FsNewsTestArticleActivityTest {
    @Test
    fun opensFromTheTestingOptions() {
        val application = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(application, SettingsActivity::class.java)).setup().get()
        shadowOf(application.packageManager).installPackage(PackageInfo().apply { packageName = "eu.ralravik.lsdebugapp" })
        application.sendBroadcast(Intent("eu.ralravik.lsdebugap.debug.mode.eu.ralravik.flashscoreusa_com")
            .putExtra("INTENT_DEBUG_MODE_ENABLED", true))
        shadowOf(Looper.getMainLooper()).idle()
        settings.developerOptions.isDebugTestEnabled = true
        settings.updateDeveloperButtons(settings.binding)
        settings.binding!!.thirdText.performClick()
        val testOptions = Robolectric.buildActivity(DeveloperTestOptionsActivity::class.java,
            shadowOf(settings).nextStartedActivity).setup().get()
        testOptions.requireViewById<android.view.View>(debugmode.R.id.debug_news_article_button).performClick()
        val opened = shadowOf(testOptions).nextStartedActivity
        assertEquals(FsNewsTestArticleActivity::class.java.name, opened.component!!.className)
        assertNotNull(application.packageManager.resolveActivity(opened, 0))

        val page = Robolectric.buildActivity(FsNewsTestArticleActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.isFinishing)
        val root = ((page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).contains("Predefined Articles"))
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun texts(n: SemanticsNode): List<String> =
        nodes(n).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
