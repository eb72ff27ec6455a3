/*
 * Shows one event's summary tab as Compose UI. newInstance stores sportId and eventId as
 * arguments. onCreateView reads them back and packs them with injected services into an
 * EventSummaryComponents, whose actions feed the fragment-scoped EventSummaryViewModel, then
 * passes everything to EventSummaryViewStateConsumer. The activity-scoped DefaultStateRegistry is
 * wrapped in NetworkRepository instances from a remembered factory, so its state outlives this
 * fragment. Injected lateinit fields are read in onCreateView and throw if they are not yet set.
 */
package eventsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics2.AnalyticsLogger
import app.callback.PendingCallback
import app.betting2.BooleanCombiner
import app.pritedex.PriteDexManager
import app.coroutines.CoroutineDispatchers
import app.config.AppConfig
import app.eventdetail.ads.EventSummaryViewModel
import app.navigation6.ArticleLinkHandler
import app.navigation6.Navigator
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import app.settings.sort.Settings2
import app.social.SocialEmbedActions
import app.user3.UserRepository
import javax.inject.Inject
import news.articledetail.ArticleTextBuilder
import translation.StringResolver
import ui.detail.tabs.TabNavigator

class EventSummaryTabFragment : BaseHiltFragment() {

    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var dataMapper: StringResolver
    @Inject
    lateinit var embedFactory: CoroutineDispatchers
    @Inject
    lateinit var featureFlags: BooleanCombiner
    @Inject
    lateinit var linkNavigator: ArticleLinkHandler
    @Inject
    lateinit var priteDexManager: PriteDexManager
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var annotatedStringFactory: ArticleTextBuilder
    @Inject
    lateinit var loginCallbackRepository: PendingCallback
    @Inject
    lateinit var resourceProvider: Settings2
    @Inject
    lateinit var config: AppConfig
    @Inject
    lateinit var analytics: AnalyticsLogger

    // Scoped to this fragment
    private val viewStateViewModel: EventSummaryViewModel by viewModels()

    // Shared with the hosting activity
    private val eventSummaryViewModel: DefaultStateRegistry by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument bundle or key yields an empty eventId. Bundle.getInt already returns
        // 0 for an absent key, so the elvis default applies only when arguments is null.
        val eventId = arguments?.getString("eventId").orEmpty()
        val sportId = arguments?.getInt("sportId") ?: 0

        // Null when there is no parent fragment or the parent is not a TabNavigator, and the
        // components accept it as nullable.
        val tabNavigator = parentFragment as? TabNavigator

        // dispatch and visibilityTracker both target viewStateViewModel. isLoggedIn is a lambda,
        // so each check reads the current login state rather than the state at view creation.
        val actionsContainer = EventSummaryComponents(
            eventId = eventId,
            sportId = sportId,
            dispatch = viewStateViewModel::onEvent,
            analytics = analytics,
            config = config,
            linkNavigator = linkNavigator,
            navigator = navigator,
            loginCallbackRepository = loginCallbackRepository,
            tabNavigator = tabNavigator,
            visibilityTracker = viewStateViewModel,
            isLoggedIn = { userRepository.isLoggedIn() }
        )

        val socialEmbedActions = SocialEmbedActions(navigator)

        return ComposeView(requireContext()).also {
            // Disposal follows the fragment's view lifecycle, so the composition ends when the
            // view is destroyed, even if the fragment stays on the back stack.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                // Keyed on the fragment instance, so the same factory lambda survives
                // recompositions. Every invocation still builds a new NetworkRepository over the
                // one shared registry.
                val nsmFactory = remember(this) {
                    {
                        NetworkRepository(
                            eventSummaryViewModel
                        )
                    }
                }

                EventSummaryViewStateConsumer(
                    networkStateManagerFactory = nsmFactory,
                    actionsContainer = actionsContainer,
                    analytics = analytics,
                    annotatedStringFactory = annotatedStringFactory,
                    viewStateProvider = viewStateViewModel,
                    priteDexManager = priteDexManager,
                    socialEmbedActions = socialEmbedActions
                )
            }
        }
    }

    companion object {

        /**
         * These keys must match the ones read in onCreateView.
         */
        fun newInstance(sportId: Int, eventId: String): EventSummaryTabFragment {
            return EventSummaryTabFragment().apply {
                this.arguments = bundleOf(
                    "sportId" to sportId,
                    "eventId" to eventId
                )
            }
        }
    }
}
