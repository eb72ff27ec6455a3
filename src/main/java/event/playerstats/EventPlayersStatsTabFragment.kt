/*
 * Hosts an event's player-stats tab as a Compose screen. newInstance stores the event and sport
 * ids in the arguments. onCreateView reads them back, resolves a widget resolver for the sport's
 * scale, and obtains the fragment-scoped stats view model through
 * EventPlayerStatsViewModelFactory. It then renders EventPlayersStatsTabScreen with an action
 * handler built from the same ids. The activity-scoped state registry is wrapped in a
 * NetworkRepository for the screen, so that state is shared with other fragments of the same
 * activity.
 */
package event.playerstats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.inappmessage2.Controller
import app.navigation.NavigationRouter
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import app.tabs5.Resolver
import javax.inject.Inject
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import ui.theme.LsTheme

class EventPlayersStatsTabFragment : HiltBaseFragment() {

    @Inject internal lateinit var analytics: AnalyticsLogger
    @Inject internal lateinit var config: AppConfig
    @JvmField @Inject internal var translations: Controller? = null
    @Inject internal lateinit var navDispatcher: NavigationRouter
    private val viewModel: DefaultStateRegistry by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner, which for a fragment is its view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // These keys must match the ones written in newInstance. Without an arguments bundle,
            // orEmpty and the elvis operator supply the fallbacks, and the sport id becomes 0.
            val eventId = arguments?.getString("eventId").orEmpty()
            val sportId = arguments?.getInt("sportId") ?: 0

            // The scale is looked up for the sport id from the arguments.
            val sportScale = config.features().sportSettings().forSport(sportId).scale()

            // widget factory resolved lazily with the sport's scale as parameter
            val widgetFactory: Resolver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                this@EventPlayersStatsTabFragment
                    .get<Resolver>(null) { parametersOf(sportScale) }
            }
            // The view model gets the stats sport id from config, while the action handler below
            // gets the sport id from the arguments, so the two can differ.
            val statsSportId = config.stats().sportId()
            // A fragment-scoped ViewModelProvider returns a surviving instance if one exists and
            // then ignores the factory. The factory is still built on every onCreateView, and
            // building it reads widgetFactory, so the lazy resolver is resolved at this point each
            // time.
            val eventPlayersStatsVM: EventPlayersStatsViewModel =
                ViewModelProvider(
                    this@EventPlayersStatsTabFragment,
                    EventPlayerStatsViewModelFactory(widgetFactory, eventId, statsSportId)
                ).get(EventPlayersStatsViewModel::class.java)

            setContent {
                LsTheme {
                    // The handler is not remembered, so it is rebuilt and batchStatsEnabled is
                    // read again whenever this block recomposes.
                    val actionHandler =
                        EventPlayerStatsActionHandler(
                            navDispatcher,
                            analytics,
                            eventId,
                            sportId,
                            eventPlayersStatsVM,
                            config.features().batchStatsEnabled()
                        )
                    EventPlayersStatsTabScreen(eventPlayersStatsVM, actionHandler) {
                        NetworkRepository(viewModel)
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(sportId: Int, eventId: String): EventPlayersStatsTabFragment {
            val fragment = EventPlayersStatsTabFragment().apply {
                    arguments = Bundle().apply {
                        // The keys written here are read back in onCreateView.
                        putString("eventId", eventId)
                        putInt("sportId", sportId)
                    }
                }
            return fragment
        }
    }
}
