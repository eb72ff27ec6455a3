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
import app.detail.header.StageHeaderPresenter
import app.lifecycle.ActivityLifecycle
import app.match.header.DuelDetailStateViewModel
import app.match.header.InjectableFragment
import app.navigation6.Navigator
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import app.notifications.settings.ScreenshotAdController
import app.push5.PushNotificationRepository
import app.refresh2.DetailEvents
import app.time.Clock
import app.tracking2.Tracker
import app.ui.eventstage.EventStageViewState
import app.url.DebugMode
import app.user3.UserRepository
import core.AudioCommentsManager
import data.favourites.MyFavouritesStorages
import eu.ralravik.RalraVik_cz.databinding.DuelDetailHeaderWithTabsBinding
import eu.ralravik.multiplatform.navigation.DetailTabs
import javax.inject.Inject
import kotlinx.coroutines.launch
import translation.StringResolver

/**
 * The detail screen of a two-team event, the destination of NavigationDirections.openDetailDuelPage:
 * its arguments name the sport, the event and the tab it opens on ("sportId", "eventId",
 * "actualTab"). The fields are filled by the fragment component (app.match.header.DuelFragmentInjector).
 * Its header shows the event's stage line: the event stage view model's states, rendered by a
 * StageHeaderPresenter on the header's stage and added-time views while the view is started (as
 * app.detail.header.EventDetailPresenter's header emitter does).
 */
class DetailDuelEventFragment : InjectableFragment() {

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

    /** Scoped to the activity, so the detail shares the screen's network state registry. */
    private val stateRegistry: DefaultStateRegistry by activityViewModels()

    var header: DuelDetailHeaderWithTabsBinding? = null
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
                eventStageViewModel.observeState(networkRepository, this).collect {
                    stagePresenter.renderStage(it as EventStageViewState)
                }
            }
        }
    }

    /** Stops the live minute ticker with the view, as the header's collection stops. */
    override fun onStop() {
        super.onStop()
        eventStageViewModel.onViewEvent(DetailEvents.Stop)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        header = null
    }
}
