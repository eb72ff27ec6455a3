/*
 * Hosts the live-matches Compose screen inside a fragment. onCreateView gets the matches
 * dependency from Koin and reads the sport id from the arguments, then builds the view model
 * through a factory that takes both. It returns a ComposeView that draws the screen under the app
 * theme, and the league callback passes the sport id and the league's tournament ids to the
 * navigator.
 */
package eu.ralravik.eventlist.livematches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.eventlist4.MatchesDependency
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import livematches.LiveMatchesScreen
import livematches.LiveMatchesViewModel
import livematches.LiveMatchesViewModelFactory
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import ui.theme.LsTheme

class LiveMatchesFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val matchesDependency by inject<MatchesDependency>()
        // Bundle.getInt already returns 0 for an absent key, so the fallback only covers a
        // fragment that has no arguments at all.
        val sportId by lazy { arguments?.getInt("sportId") ?: 0 }
        // The provider is scoped to this fragment and returns an existing model on re-creation, so
        // this factory's sportId is used only the first time.
        val viewModel = ViewModelProvider(this, LiveMatchesViewModelFactory(sportId, matchesDependency))
            .get(LiveMatchesViewModel::class.java)
        return ComposeView(requireContext()).apply {
            // Tying disposal to the view lifecycle lets the composition survive detaching and end
            // when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A league header opens the league page.
                LsTheme { LiveMatchesScreen(viewModel) { league ->
                    get<Navigator>().navigate(NavigationPage.PritaVex(sportId, league.tournamentTemplateId, league.tournamentId, league.tournamentStageId))
                } }
            }
        }
    }
}
