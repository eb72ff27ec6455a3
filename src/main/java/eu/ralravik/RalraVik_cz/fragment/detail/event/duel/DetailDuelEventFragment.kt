package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.AnalyticsLogger
import app.betting2.BooleanCombiner
import app.callback.PendingCallback
import app.config.AppConfig
import app.coroutines.CoroutineDispatchers
import app.detail.header.DetailPresenterBase
import app.detail.header.DetailTabTitles
import app.detail.header.StageHeaderPresenter
import app.detail.header.TabNameFormatter
import app.event.model.LayoutCache
import app.event.model.LayoutKey
import app.lifecycle.ActivityLifecycle
import app.match.header.DuelDetailComponents
import app.match.header.DuelDetailStateViewModel
import app.match.header.DuelDetailViewModel
import app.match.header.HeaderButtonActionsFactory
import app.match.header.InjectableFragment
import app.match.header.MatchTabFragmentFactory
import app.match.tabs.DetailTabsController
import app.match.tabs.TabFragmentAdapter
import app.navigation6.Navigator
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import app.notifications.settings.ScreenshotAdController
import app.push5.PushNotificationRepository
import app.refresh2.DetailDuelViewModel
import app.refresh2.DetailEvents
import app.scoring.ViewEvent
import app.sport.SportConfigResolver
import app.time.Clock
import app.tracking2.Tracker
import app.ui.eventstage.EventStageViewState
import app.url.DebugMode
import app.user3.UserRepository
import androidx.constraintlayout.motion.widget.MotionLayout
import binding.DetailBindingProvider
import config.ConfigRegistry
import core.AudioCommentsManager
import data.favourites.MyFavouritesStorages
import databinding.DuelHeaderBinding
import detail.DetailComponent
import duel.detail.DetailBaseModel
import eu.ralravik.RalraVik_cz.databinding.DuelDetailHeaderWithTabsBinding
import eu.ralravik.multiplatform.navigation.DetailTabs
import ui.detail.tabs.TabNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch
import translation.StringResolver

/**
 * The detail screen of a two-team event, the destination of NavigationDirections.openDetailDuelPage:
 * its arguments name the sport, the event and the tab it opens on ("sportId", "eventId",
 * "actualTab"). The fields are filled by the fragment component (app.match.header.DuelFragmentInjector).
 * Its header shows the event's stage line: the event stage view model's states, rendered by a
 * StageHeaderPresenter on the header's stage and added-time views while the view is started (as
 * app.detail.header.EventDetailPresenter's header emitter does). The rest of the header and the
 * detail's tabs are DuelDetailComponents' parts, built with the duel detail view model's first state
 * and handed each state, as EventDetailPresenter hands its states to its header presenters: the
 * header (app.detail.header.DetailPresenter: league row, participants, score, start time; the tabs
 * the event has, DuelAvailableTabsExtractor, and the active one, which a DetailTabsController shows
 * in the tab layout and the pager, its pages opened by MatchTabFragmentFactory; a tab the user
 * selects goes back to the view model as its actual tab), the audio commentary button
 * (HeaderButtonsController: a tap plays the event's commentary, after a login where the config asks
 * for one, as HeaderButtonActionsFactory does) and the collapsing header (the header's layout has no
 * motion layout). The duel's action bar binder (app.match.header.MatchActionBarBinder) is not built,
 * so the header hands the action bar nothing.
 * It is its tabs' TabNavigator (EventSummaryTabFragment reads its parent as one): a summary row that
 * leads to another tab sets it as the actual tab, as EventDetailPresenter.selectTab does.
 */
class DetailDuelEventFragment : InjectableFragment(), TabNavigator {

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var priteDexManager: AudioCommentsManager

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var oddsItemsGeoIpValidator: BooleanCombiner

    @Inject
    lateinit var dataFlowHolder: DebugMode

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var eventListActivityScreenshotHandler: ScreenshotAdController

    @Inject
    lateinit var favouritesStorage: MyFavouritesStorages

    @Inject
    lateinit var loginCallbackRepository: PendingCallback

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var pollingController: StringResolver

    @Inject
    lateinit var pushNotificationRepository: PushNotificationRepository

    @Inject
    lateinit var showRateManager: ActivityLifecycle

    @Inject
    lateinit var surveyManager: Tracker

    @Inject
    lateinit var userRepository: UserRepository

    val sportId: Int
        get() = requireArguments().getInt("sportId")

    val eventId: String
        get() = requireNotNull(requireArguments().getString("eventId"))

    /** The tab the screen opens on; the router passes SUMMARY when the caller named none. */
    val actualTab: DetailTabs
        get() = requireNotNull(BundleCompat.getSerializable(requireArguments(), "actualTab", DetailTabs::class.java))

    /** The event stage line of this event, through the Hilt view model map (its "eventId" argument). */
    val eventStageViewModel: DuelDetailStateViewModel by viewModels()

    /** The detail's view state (base and common models, actual tab), through the Hilt view model map. */
    val duelViewModel: DuelDetailViewModel by viewModels()

    /** Scoped to the activity, so the detail shares the screen's network state registry. */
    private val stateRegistry: DefaultStateRegistry by activityViewModels()

    var header: DuelDetailHeaderWithTabsBinding? = null
        private set

    /** The header's parts (DuelDetailComponents), built with the view's first state. */
    var components: List<DetailComponent>? = null
        private set

    /** Built with the view's first state, as the tab pages need the event's base model. */
    var tabs: DetailTabsController? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DuelDetailHeaderWithTabsBinding.inflate(inflater, container, false).also { header = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = header ?: return
        val stagePresenter = StageHeaderPresenter(
            binding.fragmentEventDetailTextViewEventStage,
            binding.fragmentEventDetailTextViewAddedTime
        )
        val networkRepository = NetworkRepository(stateRegistry)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    duelViewModel.observeState(networkRepository, this).collect {
                        handleState(it as DetailDuelViewModel.DetailDuelViewState)
                    }
                }
                eventStageViewModel.observeState(networkRepository, this).collect {
                    stagePresenter.renderStage(it as EventStageViewState)
                }
            }
        }
    }

    /**
     * Hands [state] to the header's parts, built and started with the first state. Their
     * dispatchers are the main thread's, as the parts bind views of this header.
     */
    suspend fun handleState(state: DetailDuelViewModel.DetailDuelViewState) {
        val views = header ?: return
        val parts = components ?: DuelDetailComponents(
            null,
            duelViewModel,
            config,
            SportConfigResolver(ConfigRegistry),
            { sportId -> LayoutCache.getLayout(LayoutKey.ofSportId(sportId)) },
            viewLifecycleOwner,
            CoroutineDispatchers(dispatchers.main(), dispatchers.main(), dispatchers.default()),
            navigator,
            HeaderButtonActionsFactory(config.features().isPriteDexLoginRequired, priteDexManager, loginCallbackRepository, navigator, userRepository),
            priteDexManager,
            clock,
            oddsItemsGeoIpValidator,
        ).createComponents(state, tabsFor(state.baseModel), object : DetailBindingProvider<DuelHeaderBinding> {
            override val binding = views.duelHeader
            override val motionLayout: MotionLayout? = null
        }).onEach { it.startObserving() }.also { components = it }
        parts.forEach {
            @Suppress("UNCHECKED_CAST")
            (it as DetailPresenterBase<DetailDuelViewModel.DetailDuelViewState>).handleState(state)
        }
    }

    /**
     * The tab row's controller, built once per view for the first model's event; its pager starts
     * empty, so the first bind's tabs reach the tab layout as a change (TabPagerLink).
     */
    fun tabsFor(model: DetailBaseModel): DetailTabsController = tabs ?: TabNameFormatter(model.sportId, DetailTabTitles).let { keyMapper ->
        val binding = requireNotNull(header)
        DetailTabsController(eventId, analytics, surveyManager,
            DetailTabsController.TabViews(binding.tabContent, binding.tabs),
            { _ -> TabFragmentAdapter(this, emptyList(), MatchTabFragmentFactory(model), keyMapper) { } },
            keyMapper
        ).also { tabs = it }
    }

    override fun selectTab(tab: DetailTabs) = duelViewModel.handleEvent(ViewEvent.SetActualTab(tab))

    /** Stops the live minute ticker with the view, as the header's collection stops. */
    override fun onStop() {
        super.onStop()
        eventStageViewModel.onViewEvent(DetailEvents.Stop)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        header = null
        components = null
        tabs = null
    }
}
