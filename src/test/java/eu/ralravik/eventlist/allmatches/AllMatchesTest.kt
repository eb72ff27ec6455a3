package eu.ralravik.eventlist.allmatches

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.eventlist4.MatchesDependency
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eventlist.allmatches.AllMatchesViewModel
import eventlist2.ListConfiguration
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Job 10: the all-matches page. The app's navigator opens a sport's matches of a day (as the league list's all
 * matches row and the day calendar do); the main screen's bottom navigation shows the page, whose view model
 * takes the Koin MatchesDependency (the php backend's event list, sorted). No server answers, so the day's list
 * reads as a state without a model.
 */
@RunWith(RobolectricTestRunner::class)
class AllMatchesTest {
    @Test
    fun navigatorOpensTheAllMatchesPage() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.AllMatchesPageLegacy(1, 0))
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val allMatches = host.childFragmentManager.fragments.filterIsInstance<AllMatchesFragment>().single()
        assertTrue(allMatches.isResumed)
        assertNotNull(ViewModelProvider(allMatches)[AllMatchesViewModel::class.java])

        val widget = GlobalContext.get().get<MatchesDependency>().create(ListConfiguration.day(1, LocalDate.now().toString()))
        // Read off the main thread while the main looper runs, as the page's own read of the same feed shares it.
        val read = CoroutineScope(Dispatchers.IO).async { widget.stream().first() }
        repeat(300) { if (!read.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertTrue(runBlocking { read.await() }.model == null)
    }
}
