/*
 * Fully starts the main activity and finds its league list fragment inside the navigation host. It
 * then asks a ViewModelProvider scoped to that fragment for the banner's view model.
 */
package ageverification2

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The main screen's league list gets its age-verification banner's view model the way the banner row asks for it. */
@RunWith(RobolectricTestRunner::class)
class AgeVerificationBannerTest {
    @Test
    fun leagueListMakesTheBannersViewModel() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        // Idling the main looper lets the navigation host attach its start fragment. Both lookups
        // use single(), so they throw if the host or the list is missing or appears twice.
        ShadowLooper.idleMainLooper()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<LeagueListFragment>().single()
        // ViewModelProvider.get either returns the fragment's instance or throws, so the check
        // fails only if the view model cannot be made for this fragment.
        assertNotNull(ViewModelProvider(list)[AgeVerificationViewModel::class.java])
    }
}
