/*
 * Hosts a tournament-stage screen as a Compose view inside a fragment, reading the sport id, stage
 * id and animation flag from its arguments. onViewCreated builds a NavigationBarBinder wired to
 * the hosting activity, then sets Content, which stacks the stage's view-state consumer above a
 * legacy ad view. The share callback given to the binder stores the chosen model in
 * selvaNorViewModel, which the ad view also receives, while shareModelContent passes models back
 * to the activity. onResume and onPause add and remove analytics parameters and start and stop
 * screenshot tracking. TabRestorer and TabNavigator calls route tab selection into
 * detailTabsViewModel.
 */
package eu.ralravik.selvanor

import actionBar.ActionBarPresenterProvider
import app.ads2.AdZoneType
import app.ads4.LegacyAdView
import app.ads4.NavigationBarViewModel
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.navigation6.Navigator
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarActionComponentModel
import eu.ralravik.multiplatform.navigation.DetailTabs
import javax.inject.Inject
import selvanor.BaseSelvaNorFragment
import selvanor.SelvaNorViewStateConsumer
import league.SolnoBexStorage
import navigationBar.NavigationBarActions
import navigationBar.NavigationBarBinder
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import restore.TabRestorer
import app.screenshot2.ScreenshotTracker
import settings.Config
import survey.SurveyManager
import ui.detail.tabs.DetailTabsViewModel
import ui.detail.tabs.TabNavigator
import ui.theme.LsTheme

class SelvaNorFragment : BaseSelvaNorFragment(), KoinComponent, TabRestorer, TabNavigator {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var surveyManager: SurveyManager

    @Inject
    lateinit var analytics: AnalyticsLogger

    /**
     * Throws on first access if the fragment has no arguments; a missing "sportId" key yields 0
     * from Bundle.getInt rather than throwing.
     */
    private val sport: Int by lazy { arguments?.getInt("sportId")!! }
    /**
     * Unlike sport, a missing "tournamentStageId" key makes getString return null, so the !!
     * throws.
     */
    val stageId: String by lazy { arguments?.getString("tournamentStageId")!! }
    /**
     * Read when Content composes; as a plain field rather than Compose state, a change only
     * reaches later compositions.
     */
    private var animationsEnabled = true
    /**
     * Scoped to the activity, so this registry is shared with other fragments, and every
     * NetworkRepository built by presenterProvider wraps the same instance.
     */
    private val detailPresenterViewModel: DefaultStateRegistry by activityViewModels()
    val selvaNorViewModel: NavigationBarViewModel by viewModels()
    val detailTabsViewModel: DetailTabsViewModel by viewModels()
    private val statsSource: Config by inject()
    val solnoBexStorage: SolnoBexStorage by inject()
    /**
     * Lazy because it needs the lateinit injected fields, which must be set before the first
     * access in onResume or composition.
     */
    private val surveyHelper by lazy { ScreenshotTracker(analytics, surveyManager) }

    /**
     * Returns false when the new arguments lack the key, since a non-null stageId never equals
     * null.
     */
    override fun hasSameTournamentStage(newArgs: Bundle): Boolean = this.stageId == newArgs.getString("tournamentStageId")

    @Composable
    fun Content(
        presenterProvider: () -> NetworkRepository,
        navigationBarBinder: NavigationBarBinder,
        shareModelContent: suspend (model: NavigationBarActionComponentModel) -> Unit,
    ) {
        LsTheme {
            Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                // headerContent is remembered with no keys, so the first lambda and the binder it
                // captures are kept across recompositions; onTabChanged is rebuilt only if
                // surveyHelper changes.
                SelvaNorViewStateConsumer(
                    sportId = sport,
                    navigator = navigator,
                    analytics = analytics,
                    animationsEnabled = animationsEnabled,
                    presenterProvider = presenterProvider,
                    headerContent = remember {
                        { headerData ->
                            navigationBarBinder.configureForData(sport, headerData.data)
                        }
                    },
                    modifier = Modifier.weight(1f),
                    onTabChanged = remember(surveyHelper) { surveyHelper::setTabId },
                )

                // The sector is recomputed from the current config on every recomposition, using
                // its current language.
                LegacyAdView(
                    zone = AdZoneType.ZoneMatches,
                    sector = statsSource.current().statsUrlFor(statsSource.current().currentLanguage),
                    modifier = Modifier.wrapContentHeight(),
                    viewModel = selvaNorViewModel,
                    shareModelContent = shareModelContent,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws without arguments; a missing flag reads as false.
        animationsEnabled = requireArguments().getBoolean("isAnimationsEnabled")
    }

    /**
     * Returns an empty ComposeView; its content is only set in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())

    override fun onResume() {
        super.onResume()
        // Set on each resume and removed in onPause, so these parameters apply only while the
        // screen is in the foreground.
        analytics
            .setIntParameter(AnalyticsEvent.AnalyticsParam.SPORT_ID, sport)
            .setStringParameter(AnalyticsEvent.AnalyticsParam.TOURNAMENT_STAGE_ID, stageId)
            .setStringParameter(AnalyticsEvent.AnalyticsParam.SECTION, "TOURNAMENT_PAGE")
        surveyHelper.startTracking(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        analytics.removeParameter(AnalyticsEvent.AnalyticsParam.SPORT_ID).removeParameter(AnalyticsEvent.AnalyticsParam.TOURNAMENT_STAGE_ID).removeParameter(AnalyticsEvent.AnalyticsParam.SECTION)
        surveyHelper.stopTracking(requireActivity())
    }

    override fun onStop() {
        super.onStop()
        // Any composition after the fragment has been stopped receives animationsEnabled = false.
        animationsEnabled = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the hosting activity does not implement
        // ActionBarPresenterProvider.
        val navigationBarActionHost = requireActivity() as ActionBarPresenterProvider

        // A local function so it can be passed as a function reference into NavigationBarActions.
        fun onShareModelSelected(shareModel: NavigationBarActionComponentModel) {
            selvaNorViewModel.updateModel(shareModel)
        }

        val navigationBarBinder =
            NavigationBarBinder(
                navigationBarActionHost.actionBarPresenter,
                NavigationBarActions(
                    requireActivity()::onBackPressed,
                    navigationBarActionHost::openSportPage,
                    ::onShareModelSelected,
                    navigationBarActionHost::toggleFavouriteLeague,
                ),
                navigationBarActionHost::isActivityInSplitScreen,
                navigationBarActionHost.actionBarConfig,
                solnoBexStorage,
            )
        // Sets up the bar from the sport alone; configureForData refines it once header data
        // arrives during composition.
        navigationBarBinder.configure(sport)

        // Each call creates a new NetworkRepository over the shared activity-scoped registry.
        val presenterProvider: () -> NetworkRepository = {
            NetworkRepository(detailPresenterViewModel)
        }

        (view as? ComposeView)?.apply {
            // The composition is disposed when the fragment's view is destroyed rather than when the
            // view detaches, so state survives detach/reattach while the fragment's view lives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // shareModelContent is remembered without keys; requireView is evaluated only when
                // the lambda runs and throws if the fragment's view is gone by then.
                Content(
                    presenterProvider = presenterProvider,
                    navigationBarBinder = navigationBarBinder,
                    shareModelContent = remember<suspend (NavigationBarActionComponentModel) -> Unit> {
                        { model ->
                            navigationBarActionHost.handleNavigationBarAction(model, requireView() as ViewGroup)
                        }
                    },
                )
            }
        }
    }

    override fun selectTab(tab: DetailTabs) {
        detailTabsViewModel.setSelectedTab(tab)
    }

    override fun restoreActualTab(newArgs: Bundle) {
        // From API 33 the typed getSerializable is used; older versions fall back to the untyped
        // call with a safe cast, so a value of another type becomes null.
        val tab = if (Build.VERSION.SDK_INT >= 33) {
            newArgs.getSerializable("actualTab", DetailTabs::class.java)
        } else {
            newArgs.getSerializable("actualTab") as? DetailTabs
        }
        // If no tab was passed, the current selection is left as it is.
        tab?.let { selectTab(it) }
    }
}
