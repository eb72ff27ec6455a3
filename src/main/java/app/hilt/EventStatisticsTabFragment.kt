/*
 * Hosts the event statistics screen as Compose UI inside a fragment. newInstance puts the event id
 * and sport id into the arguments bundle. onCreateView returns a ComposeView whose content is
 * built with a factory that creates a NetworkRepository from the activity-scoped
 * DefaultStateRegistry.
 */
package app.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import app.analytics2.AnalyticsLogger
import app.coroutines.CoroutineDispatchers
import app.eventstatistics.compose.EventStatisticsViewStateConsumer
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import javax.inject.Inject

class EventStatisticsTabFragment : HiltFragment() {

    /**
     * Scoped to the host activity, so fragments in the same activity that ask for
     * DefaultStateRegistry share one instance.
     */
    private val viewModel by activityViewModels<DefaultStateRegistry>()

    @Inject
    lateinit var navigator: CoroutineDispatchers

    @Inject
    lateinit var analytics: AnalyticsLogger

    companion object {
        fun newInstance(eventId: String, sportId: Int) = EventStatisticsTabFragment().apply {
            arguments = Bundle().apply {
                putString("eventId", eventId)
                putInt("sportId", sportId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which suits
            // fragments whose views can be recreated while the fragment itself lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                EventStatisticsViewStateConsumer(
                    networkStateManagerFactory = { NetworkRepository(viewModel) }
                )
            }
        }
    }
}
