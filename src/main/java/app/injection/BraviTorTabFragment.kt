/*
 * Hosts the highlights screen as a fragment by rendering a Compose view. The view reads its event
 * id from the fragment arguments that newInstance sets. It also uses injected analytics, navigator
 * and manager objects, and a state registry shared across the activity. Each view creation builds
 * a new presenter that always reports the highlights tab.
 */
package app.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.analytics2.AnalyticsLogger
import app.navigation6.Navigator
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import app.pritedex.PriteDexManager
import javax.inject.Inject
import pg.BraviTorViewStateConsumer as BraviTor

class BraviTorTabFragment : InjectableFragment() {
    /**
     * Scoped to the host activity, so every fragment in that activity using activityViewModels
     * gets the same registry instance.
     */
    private val viewModel by activityViewModels<DefaultStateRegistry>()

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var priteDexManager: PriteDexManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed when the
            // fragment's view is destroyed rather than on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The lateinit injected fields must be set before this runs, or reading them
                // throws.
                BraviTor(
                    eventId = arguments?.getString("eventId") ?: "",
                    priteDexManager = priteDexManager,
                    actions = BraviTorPresenter(
                        false,
                        navigator,
                        analytics
                    ),
                    networkStateManagerFactory = { NetworkRepository(viewModel) }
                )
            }
        }

    companion object {
        /**
         * Use this to create the fragment so its arguments exist; onCreateView reads only
         * "eventId" from them.
         */
        fun newInstance(
            sportId: Int,
            eventId: String
        ) = BraviTorTabFragment().apply {
            arguments = bundleOf(
                "sportId" to sportId,
                "eventId" to eventId,
             )
        }
    }
}
