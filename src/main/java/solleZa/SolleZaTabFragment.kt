/*
 * Hosts the SolleZa screen in a Hilt-injected fragment by returning a ComposeView whose content
 * hands off to consumeViewState. newInstance stores the event id and sport id in the fragment
 * arguments, and onCreateView reads them back before composing. A remembered factory wraps the
 * activity-scoped registry in a NetworkRepository. The fragment-scoped SolleZaViewModel is used
 * both by SolleZaActions and as the view-state provider.
 */
package solleZa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics2.AnalyticsLogger
import app.consent6.ToastPresenter
import app.coroutines.CoroutineDispatchers
import app.navigation6.Navigator
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import translation.StringResolver

@AndroidEntryPoint
class SolleZaTabFragment : HiltFragment() {

    @Inject
    lateinit var config: CoroutineDispatchers
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var translate: StringResolver
    @Inject
    lateinit var sharedToast: ToastPresenter
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger
    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance; it
     * backs every NetworkRepository the factory below builds.
     */
    private val eventViewModel: DefaultStateRegistry by activityViewModels()
    /**
     * Scoped to this fragment alone, so it lives as long as the fragment does.
     */
    private val h2hViewModel: SolleZaViewModel by viewModels(
        ownerProducer = { this }
    )

    companion object {

        fun newInstance(sportId: Int, eventId: String): SolleZaTabFragment {
            val fragment = SolleZaTabFragment()
            fragment.arguments = Bundle().apply {
                putString("eventId", eventId)
                putInt("sportId", sportId)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // ComposeView merely detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // Keys must match those written in newInstance; missing arguments fall back to these
        // defaults instead of failing.
        val eventId = arguments?.getString("eventId") ?: ""
        val sportId = arguments?.getInt("sportId") ?: 0

        setContent {

            val solleZaActions = SolleZaActions(
                viewModel = h2hViewModel,
                actualEventId = eventId,
                navigator = navigator,
                translate = translate,
                sharedToast = sharedToast
            )
            // Remembered per fragment instance, so recompositions reuse one factory, though each
            // call of it still builds a new NetworkRepository.
            val createNsm = remember(this@SolleZaTabFragment) {
                {
                    NetworkRepository(eventViewModel)
                }
            }
            // sportId is passed as consumeViewState's tabIndex, which is later paired with clicked
            // event ids.
            consumeViewState(sportId, solleZaActions, createNsm, h2hViewModel)
        }
    }
}
