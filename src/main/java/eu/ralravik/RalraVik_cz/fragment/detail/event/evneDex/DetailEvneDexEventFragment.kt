/*
 * Shows an event detail screen inside a ComposeView and ties presenters, analytics parameters and
 * screenshot tracking to the fragment lifecycle. onCreateView creates the ComposeView.
 * onViewCreated then builds the action bar binder before the content presenter, because the
 * content presenter takes that binder through checkNotNull, and both use the same view. onResume
 * sets the sport, event and participant parameters and registers screenshot callbacks; onPause
 * clears and unregisters them, so they apply only while the screen is resumed. onDestroyView drops
 * the view and both presenters.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.evneDex

import app.coroutines.CoroutineDispatchers
import contract.EventFragmentContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsEvent.AnalyticsParam.EVENT_ID
import app.analytics2.AnalyticsEvent.AnalyticsParam.EVENT_PARTICIPANT_ID
import app.analytics2.AnalyticsEvent.AnalyticsParam.SPORT_ID
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.detail.header.ActionBarPresenter
import app.lifecycle.ActivityLifecycle
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import app.evnedex.ActionBarBinder
import app.evnedex.DetailEvneDexEventPresenter
import app.evnedex.HiltEvneDexEventFragmentBase
import app.evnedex.EvneDexEventViewModel
import app.notifications.settings.EventListActionBarBuilder
import app.notifications.settings.ScreenshotAdController
import app.screenshot2.ScreenshotCaptureParameters
import app.screenshot2.ScreenshotTracker
import app.sharing.AppLinkBuilder as SettingsRepository
import app.tracking2.Tracker
import settings.Config
import translation.StringResolver
import app.navigation6.Navigator
import eu.ralravik.RalraVik_cz.EventListActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

class DetailEvneDexEventFragment : HiltEvneDexEventFragmentBase(), EventFragmentContract,
    KoinComponent {


    override fun onArgumentsUpdated(newArgs: Bundle) {
    }

    /**
     * Compares the fragment's event id with the "eventId" string in the new arguments; getString
     * gives null when that key is missing.
     */
    override fun isSameEvent(newArgs: Bundle): Boolean = duelViewModel.eventId == newArgs.getString("eventId")


    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var eventListActivityScreenshotHandler: ScreenshotAdController


    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var showRateManager: ActivityLifecycle

    @Inject
    lateinit var translate: StringResolver

    @Inject
    lateinit var surveyManager: Tracker

    /**
     * Scoped to the activity, so it outlives this fragment's view; it backs the NetworkRepository
     * built in onViewCreated.
     */
    val eventViewModel by activityViewModels<DefaultStateRegistry>()
    /**
     * Scoped to this fragment; it supplies the event, participant, sport and stage ids used by
     * analytics and the content presenter.
     */
    val duelViewModel by viewModels<EvneDexEventViewModel>()


    /**
     * Both Koin values are resolved lazily on first access, unlike the Hilt fields above, which
     * are set before use.
     */
    val settingsRepository: SettingsRepository by getKoin().inject()
    private val eventStateHolder: Config by getKoin().inject()

    /**
     * Both presenters exist only between onViewCreated and onDestroyView, which sets them back to
     * null.
     */
    private var detailPresenter: ActionBarBinder? = null
    private var contentPresenter: DetailEvneDexEventPresenter? = null


    /**
     * Starts observing before wrapping the presenter in a binder. The screenshot handler is built
     * only when the presenter calls the lambda, and it uses this fragment and the given view.
     */
    fun createDetailPresenter(view: View): ActionBarBinder {
        val presenter = ActionBarPresenter({
            createScreenshotHandler(this, view)
        }, viewLifecycleOwner, dispatchers)
        presenter.startObserving()
        return ActionBarBinder(presenter)
    }

    companion object {

        /**
         * The host activity must be an EventListActivity and the view a ViewGroup, or these casts
         * throw ClassCastException.
         */
        private fun createScreenshotHandler(
            eventDetailFragment: DetailEvneDexEventFragment,
            view: View
        ) = EventListActionBarBuilder(
            eventDetailFragment.requireActivity() as EventListActivity,
            eventDetailFragment.eventListActivityScreenshotHandler,
            view as ViewGroup
        )

    }

    private var composeView: ComposeView? = null

    /**
     * Built on first access, which is normally the first onResume.
     */
    val screenViewModel: ScreenshotTracker by lazy { createScreenViewModel(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field so onViewCreated can bind the presenters to this same view.
        composeView = ComposeView(requireContext())
        return composeView as View
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detailPresenter = null
        composeView = null
        contentPresenter = null
    }

    /**
     * Undoes onResume: it removes the three analytics parameters and unregisters the screenshot
     * callback from the activity.
     */
    override fun onPause() {
        super.onPause()
        analytics.clearParam(SPORT_ID).clearParam(EVENT_ID).clearParam(EVENT_PARTICIPANT_ID)
        screenViewModel.unregisterCallback(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // A null sportId is passed through the nullable setter. Each setter returns the logger,
        // which lets the calls chain.
        analytics.setNullableIntParam(SPORT_ID, duelViewModel.sportId)
            .setStringParam(EVENT_ID, duelViewModel.eventId)
            .setStringParam(EVENT_PARTICIPANT_ID,duelViewModel.participantId)
        screenViewModel.registerCallback(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new repository is made for each view, wrapping the activity-scoped registry.
        val networkRepository = NetworkRepository(eventViewModel)
        composeView?.also {
            // The binder must be assigned before the content presenter is built, because
            // checkNotNull below throws if it is still null.
            detailPresenter = createDetailPresenter(it).also {
                it.onUpdated(duelViewModel.sportId, lifecycleScope)
            }
            // A null sport id becomes 0 here, while the action bar binder above receives the raw
            // nullable value.
            contentPresenter =
                DetailEvneDexEventPresenter(
                    viewLifecycleOwner,
                    duelViewModel.eventId,
                    duelViewModel.participantId,
                    duelViewModel.sportId ?: 0,
                    duelViewModel.stageId,
                    config,
                    translate,
                    eventStateHolder,
                    networkRepository,
                    it,
                    duelViewModel,
                    navigator,
                    analytics,
                    checkNotNull(detailPresenter),
                    showRateManager,
                    appLinksEntityResolver = settingsRepository
                ).also {
                    // Renders the presenter's content into the ComposeView.
                    it.bindComposeView()
                    it.onDetach()
                }

        }

    }

    /**
     * The tracker carries only one parameter, SECTION set to MATCH_DETAIL; the other three lists
     * are empty.
     */
    private fun createScreenViewModel(fragment: DetailEvneDexEventFragment): ScreenshotTracker =
        ScreenshotTracker(
            fragment.analytics,
            fragment.surveyManager,
            ScreenshotCaptureParameters(
                emptyList(),
                listOf(
                    AnalyticsEvent.AnalyticsParam.SECTION to "MATCH_DETAIL"),
                emptyList(),
                emptyList()
            )
        )

}
