/*
 * Hosts the lineups tab as a Compose view inside a fragment. newInstance stores the sport id,
 * event id and predicted flag in the arguments. onCreateView reads the two ids back and passes
 * them to the lineups consumer together with the injected navigator, analytics and in-app message
 * controller. The network state registry comes from activityViewModels, so it is scoped to the
 * host activity rather than to this fragment.
 */
package app.fragment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.analytics2.AnalyticsLogger
import app.inappmessage2.Controller
import app.lineups3.LineupsViewStateConsumer
import app.navigation6.Navigator
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LineupsTabFragment : HiltFragmentBase() {

    private val viewModel: DefaultStateRegistry by activityViewModels()

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var inAppMessagingDisplay: Controller

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so a
            // recreated view builds a fresh one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // With no arguments bundle the ids become 0 and an empty string. getInt already
            // returns 0 for a missing key, and getString returns null, which becomes the empty
            // string.
            val sportId = arguments?.getInt("sportId") ?: 0
            val eventId = arguments?.getString("eventId") ?: ""
            setContent {
                // The factory builds a new NetworkRepository each time the consumer calls it,
                // always over the same activity-scoped registry.
                LineupsViewStateConsumer(
                    networkStateManagerFactory = { NetworkRepository(viewModel) },
                    inAppMessagingDisplay = inAppMessagingDisplay,
                    sportId = sportId,
                    eventId = eventId,
                    navigator = navigator,
                    analytics = analytics
                )
            }
        }
    }

    companion object {

        /**
         * The keys must match those read in onCreateView; LineupsViewModel also reads sportId from
         * its saved state.
         */
        fun newInstance(sportId: Int, eventId: String, predicted: Boolean): LineupsTabFragment {
            return LineupsTabFragment().apply {
                arguments = Bundle().apply {
                    putString("eventId", eventId)
                    putInt("sportId", sportId)
                    putBoolean("predicted", predicted)
                }
            }
        }
    }
}
