package eu.ralravik.RalraVik_cz.mvp.league.abtesting

import androidx.navigation.fragment.NavHostFragment
import app.debug.mode.DebugModeSettingsHolder
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.eventlist.allmatches.AllMatchesFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Job 5: in the homepage variant "B" the main screen starts on the default sport's matches page (all matches). */
@RunWith(RobolectricTestRunner::class)
class HomepageVariantStartTest {
    @Test
    fun variantBStartsOnTheMatchesList() {
        DebugModeSettingsHolder.getSettings(RuntimeEnvironment.getApplication()).apply {
            isAbTestOverrideEnabled = true
            abTestOverrideVariant = "B"
        }
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.single()
        assertTrue(page.toString(), page is AllMatchesFragment && page.isResumed)
    }
}
