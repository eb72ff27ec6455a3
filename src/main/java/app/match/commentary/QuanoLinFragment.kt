/*
 * Hosts the match commentary screen as a Compose view inside a fragment. The activity-scoped view
 * model is wrapped in a NetworkRepository and passed, with the link navigator and analytics, to
 * QuanoLinViewStateConsumer. The lateinit fields must be assigned before the content first
 * composes, or reading them throws. Instances come from newInstance, which stores the event and
 * sport ids in the arguments.
 */
package app.match.commentary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import app.analytics2.AnalyticsLogger
import app.netstate.NetworkRepository
import app.netstate.DefaultStateRegistry
import app.navigation6.ArticleLinkHandler as LinkNavigator
import app.navigation6.Navigator
import translation.StringResolver

/**
 * Class Responsibilities: Entry point of the Match commentary screen
 */
class QuanoLinFragment : BaseQuanoLinFragment() {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance.
     */
    private val viewModel by activityViewModels<DefaultStateRegistry>()

    lateinit var configProvider: StringResolver
    lateinit var eventRepository: Navigator
    lateinit var analytics: AnalyticsLogger
    lateinit var linkNavigator: LinkNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it ends with
        // the fragment's view rather than on window detach.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            // The view model is passed as a lambda, so each call to it builds a new
            // NetworkRepository wrapper.
            QuanoLinViewStateConsumer(
                linkNavigator = linkNavigator,
                analytics = analytics,
                viewModel = { NetworkRepository(viewModel) }
            )
        }
    }

    companion object {
        fun newInstance(sportId: Int, eventId: String): QuanoLinFragment =

            QuanoLinFragment().apply {
                // Readers of these arguments must use the same "eventId" and "sportId" keys.
                arguments = Bundle().also {
                    it.putString("eventId", eventId)
                    it.putInt("sportId", sportId)
                }
            }
    }
}
