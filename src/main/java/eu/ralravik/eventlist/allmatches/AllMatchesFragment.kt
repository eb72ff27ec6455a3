/*
 * A fragment that shows all matches for one sport and day offset, both read from its arguments. It
 * builds an AllMatchesViewModel through a factory, passing a MatchesDependency resolved with Koin.
 * It returns a ComposeView that renders AllMatchesScreen. A league selected there opens the league
 * page with the sport id and the league's tournament template, tournament and stage ids.
 */
package eu.ralravik.eventlist.allmatches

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
import eventlist.allmatches.AllMatchesScreen
import eventlist.allmatches.AllMatchesViewModel
import eventlist.allmatches.AllMatchesViewModelFactory
import org.koin.android.ext.android.get
import ui.theme.LsTheme

class AllMatchesFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val scope: MatchesDependency = get()
        // The arguments bundle must be set, or !! throws; a missing key reads as 0.
        val sportId = arguments!!.getInt("sportId")
        val dayOffset = arguments!!.getInt("dayOffset")
        // The provider is scoped to this fragment, so an existing view model is returned and the
        // factory's arguments only take effect on first creation.
        val vm =  ViewModelProvider(
            this,
            AllMatchesViewModelFactory(
                sportId,
                dayOffset,
                scope
            )
        ).get(AllMatchesViewModel::class.java)

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view tree lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // A league header opens the league page.
            setContent { LsTheme { AllMatchesScreen(vm) { league ->
                get<Navigator>().navigate(NavigationPage.PritaVex(sportId, league.tournamentTemplateId, league.tournamentId, league.tournamentStageId))
            } } }
        }
    }
}
