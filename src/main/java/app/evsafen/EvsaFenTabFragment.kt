/*
 * Shows a Compose screen inside a fragment. newInstance stores a sport id and event id as
 * arguments, and onCreateView builds an EvsaFenNavigator over this fragment's EvsaFenViewModel and
 * injected services. Tab, row and link callbacks from EvsaFenViewStateConsumer all go through that
 * navigator.
 */
package app.evsafen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.navigation6.Navigator
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import javax.inject.Inject

class EvsaFenTabFragment : BaseFragment() {

    companion object {
        fun newInstance(sportId: Int, eventId: String) =
            EvsaFenTabFragment().apply {
                // The keys are plain strings, so any code that reads these arguments must use
                // exactly the same spelling.
                arguments = bundleOf("sportId" to sportId, "eventId" to eventId)
            }
    }

    /**
     * These lateinit fields must be injected before onCreateView runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var config: AppConfig
    @Inject lateinit var analytics: AnalyticsLogger

    /**
     * Scoped to the activity, so every fragment in the same activity shares this one registry,
     * unlike viewModel below, which belongs to this fragment alone.
     */
    private val sharedViewModel by activityViewModels<DefaultStateRegistry>()

    private val viewModel by viewModels<EvsaFenViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val evsaFenNavigator = EvsaFenNavigator(viewStateProvider = viewModel, navigator = navigator, analytics = analytics)
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view lifecycle, not when
            // the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val networkRepository = NetworkRepository(sharedViewModel)
                EvsaFenViewStateConsumer(
                    networkStateManagerFactory = { networkRepository },
                    viewStateProvider = viewModel,
                    onTabSelected = { index, _ ->
                        evsaFenNavigator.selectSport(index)
                    },
                    onSecondTabSelected = { index, _ ->
                        evsaFenNavigator.selectTab(index)
                    },
                    onRowClick = { configuration ->
                        evsaFenNavigator.trackOddsClick(
                            configuration = configuration,
                            sportId = viewModel.sportId,
                            projectId = config.project.id,
                            geoIp = config.geoLocation.geoIp
                        )
                    },
                    navigateToUrl = evsaFenNavigator::openUrl
                )
            }
        }
    }
}
