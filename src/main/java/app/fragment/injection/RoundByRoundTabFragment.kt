/*
 * Hosts the round-by-round tab as a Compose view whose content is RoundByRoundViewStateConsumer.
 * That consumer gets the injected analytics logger and a factory that wraps the activity-scoped
 * view model in a NetworkRepository. newInstance packs the sport and event ids into the fragment
 * arguments.
 */
package app.fragment.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import app.analytics2.AnalyticsLogger
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import app.netstate.NetworkStateManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RoundByRoundTabFragment : HiltFragment() {

    @Inject
    lateinit var analytics: AnalyticsLogger

    /**
     * Shared with the activity and its other fragments; it is created as DefaultStateRegistry but
     * used through the NetworkStateManager type.
     */
    private val viewModel: NetworkStateManager by activityViewModels<DefaultStateRegistry>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so a recreated
            // view builds fresh content.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RoundByRoundViewStateConsumer(
                    networkStateManagerFactory = { NetworkRepository(viewModel) },
                    analytics = analytics,
                )
            }
        }
    }

    companion object {
        /**
         * Arguments are stored under "sportId" and "eventId", so the framework restores them when
         * the fragment is recreated.
         */
        fun newInstance(sportId: Int, eventId: String): RoundByRoundTabFragment {
            val fragment = RoundByRoundTabFragment()
            val args = Bundle()
            args.putInt("sportId", sportId)
            args.putString("eventId", eventId)
            fragment.arguments = args
            return fragment
        }
    }
}
