/*
 * Hosts a Compose standings screen for one event inside a fragment. newInstance stores the ids in
 * the fragment arguments. onCreateView reads back the event and sport ids. It builds a filter that
 * toasts when the same event is opened again and renders the standings with the Event type. The
 * injected fields must be set before onCreateView runs.
 */
package app.fragment3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import app.analytics2.AnalyticsLogger
import app.navigation6.Navigator
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import app.standings2.StandingsType as ScopeType
import app.consent6.ToastPresenter
import drawseries.StandingsViewStateConsumer as renderContent
import translation.StringResolver

class StandingsComponentsFragment : InjectableFragment() {

    /**
     * Scoped to the hosting activity, so fragments of the same activity share one instance.
     */
    private val viewModel: DefaultStateRegistry by activityViewModels()

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator
    lateinit var translate: StringResolver
    lateinit var sharedToast: ToastPresenter
    lateinit var analytics: AnalyticsLogger

    companion object {
        fun newInstance(
            eventId: String,
            sportId: Int,
            tournamentId: String,
            tournamentStageId: String
        ): StandingsComponentsFragment {
            return StandingsComponentsFragment().apply {
                arguments = Bundle().apply {
                    putString("eventId", eventId)
                    putInt("sportId", sportId)
                    putString("tournamentId", tournamentId)
                    putString("tournamentStageId", tournamentStageId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree lifecycle is destroyed, tying it to the
            // fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
        // A missing event id becomes an empty string; a missing sport id, or missing arguments,
        // gives 0.
        val eventId = arguments?.getString("eventId").orEmpty()
        val sportId = arguments?.getInt("sportId") ?: 0

        val filter = SameEventToastFilter(eventId, sharedToast, translate)
        view.setContent {
            // remember keeps one NetworkRepository across recompositions; a new one is made only
            // after the composition is disposed.
            renderContent(
                analytics = analytics,
                navigator = navigator,
                networkStateManager = remember { NetworkRepository(viewModel) },
                index = sportId,
                stringFilter = filter,
                standingsType = ScopeType.Event
            )
        }
        return view
    }
}
