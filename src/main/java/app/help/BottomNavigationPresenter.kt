/*
 * Connects a NavHostFragment's NavController to the bottom tab bar and to a stream of
 * NavigationAction events. fill must run first: it inflates the graph, picks the start destination
 * from the homepage A/B variant, the selected tab and a saved setting, and then sets the graph.
 * After that it adds a destination listener that updates tab visibility and the calendar flag,
 * routes router events to the push, pop and reset methods, and renders the tab bar in Compose. The
 * homepage variant is read again on every decision, and tab changes reach the UI only as
 * SetMainTab events on the view model.
 */
package app.help

import ui.agreements.AgreementsDialogCallback
import app.analytics2.AnalyticsLogger
import anim.NavAnimations
import android.app.Activity
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import backhandling.BackHandler
import calendar.CalendarViewModel
import androidx.appcompat.app.AppCompatActivity
import app.config.AbTestSettings as AbTesting
import app.config.AppConfig
import app.feature.NavigationDirections
import eu.ralravik.RalraVik_cz.App
import app.navigation.NavigationAction
import app.navigation.NavigationRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.maintabs.MainTab
import app.maintabs.MainTabSelection
import app.maintabs.MainTabsProvider
import navigation.routes.SavedBundleHolder
import resources.NavGraphs
import app.feature.ViewIds
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavDirections
import app.settings.sort.Settings2 as Settings
import ui.theme.LsTheme

/**
 * The function parameters hold the lifecycle-bound flow collection, app lookup, Bundle creation
 * and coroutine launch. The secondary constructor supplies real implementations for all four.
 */
class BottomNavigationPresenter internal constructor(internal val analytics: AnalyticsLogger,
                                private val abTesting: AbTesting,
                                internal val navigationDispatcher: NavigationRouter,
                                internal val mainTabsRepository: MainTabSelection,
                                private val mainTabsProvider: MainTabsProvider,
                                internal val newsArgumentsManager: SavedBundleHolder,
                                private val settings: Settings,
                                private val collectWithLifecycle: (AppCompatActivity, Flow<NavigationAction>, suspend (NavigationAction) -> Unit) -> Unit,
                                private val appInstanceGetter: () -> App,
                                private val bundleFactory: () -> Bundle,
                                private val launchWithLifecycle: (AppCompatActivity, suspend () -> Unit) -> Unit,
) {

    /**
     * Takes the A/B settings from config.abTestConfig and builds the four function hooks.
     */
    internal constructor(analytics: AnalyticsLogger,
                config: AppConfig,
                navigationDispatcher: NavigationRouter,
                mainTabsRepository: MainTabSelection,
                mainTabsProvider: MainTabsProvider,
                newsArgumentsManager: SavedBundleHolder,
                settings: Settings) : this(analytics = analytics,
        abTesting = config.abTestConfig,
        navigationDispatcher = navigationDispatcher,
        mainTabsRepository = mainTabsRepository,
        mainTabsProvider = mainTabsProvider,
        newsArgumentsManager = newsArgumentsManager,
        settings = settings,
        collectWithLifecycle = { activity, flow, flowCollector ->
            activity.lifecycleScope.launch {
                // flowWithLifecycle with STARTED stops collecting when the activity drops below
                // STARTED and resumes when it returns. Events emitted while the activity is
                // stopped are therefore not handled by this collector.
                flow.flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED).collect(FunctionObserver(flowCollector as suspend (Any?) -> Unit))
            }
        },
        appInstanceGetter = { App.getInstance() },
        bundleFactory = { Bundle() },
        launchWithLifecycle = { activity, toLaunch ->
            activity.lifecycleScope.launch {
                // Runs in the activity's lifecycleScope, so the block is cancelled when the
                // activity is destroyed. The caller does not wait for it.
                toLaunch()
            }
        })

    /**
     * The sportIdCache argument takes priority over the calendar view model's sport id. A null
     * value falls back to that view model.
     */
    fun fill(bottomNavigationView: ComposeView,
                      activity: AppCompatActivity,
                      navHostFragment: NavHostFragment,
                      calendarFragmentViewModel: CalendarViewModel,
                      bottomNavigationViewModel: BottomNavigationViewModel,
                      sportIdCache: Int?) {
        val navController = navHostFragment.navController
        // The graph must be set before the listener is added and before events are handled,
        // because navigation calls need a graph on the controller.
        navigateToSport(navController, sportIdCache ?: calendarFragmentViewModel.sportId.value)

        // Keeps bottom navigation visibility and calendar state in sync with the current destination
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateTabVisibility(destination)
            // NavController calls a newly added listener at once if it already has a current
            // destination, so the start destination set above is also processed here.
            updateCalendarState(destination, calendarFragmentViewModel)
        }

        // Each NavigationAction subtype maps to exactly one handler. Home pops the stack or exits,
        // and Replace resets the per-tab stacks for a sport change.
        collectWithLifecycle(activity, navigationDispatcher.navigationFlow) { navigationEvent ->
            when (navigationEvent) {
                is NavigationAction.PushPair -> navigateWithArguments(navigationEvent, navController, bottomNavigationViewModel, activity)
                is NavigationAction.Push -> navigateTo(navigationEvent.directions, navController, navHostFragment)
                is NavigationAction.PushWith -> navigateToFragmentTarget(navigationEvent, navHostFragment, navController)
                is NavigationAction.Home -> handleBackOrExit(activity, bottomNavigationViewModel, navHostFragment, navController)
                is NavigationAction.Replace -> resetSportNavigation(navigationEvent, navController, bottomNavigationViewModel)
            }
        }

        // Disposes the composition when the view tree's lifecycle owner is destroyed, rather than
        // when the view is detached.
        bottomNavigationView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        bottomNavigationView.setContent {
            LsTheme { TabsContentRenderer(this@BottomNavigationPresenter, bottomNavigationViewModel)() }
        }
    }

    /**
     * Day offset is always 0 here. resetSportNavigation reads only "sportId" and "dayOffset" from
     * these directions and chooses the destination again from the variant and setting.
     */
    fun changeSport(navHostFragment: NavHostFragment, sportId: Int, bottomNavigationViewModel: BottomNavigationViewModel) {
        val sportChange = if (abTesting.homepageAb.get() == "A") {
            NavigationAction.Replace(NavigationDirections.openSportChangeResetAbTest(sportId, 0))
        } else {
            NavigationAction.Replace(NavigationDirections.openSportChangeReset(sportId, 0))
        }
        resetSportNavigation(sportChange, navHostFragment.navController, bottomNavigationViewModel)
    }

    /**
     * If the top child fragment implements AgreementsDialogCallback, the event's destination is
     * passed to it with true and no navigation happens. Otherwise the event is treated like a
     * plain Push.
     */
    internal fun navigateToFragmentTarget(navigationEvent: NavigationAction.PushWith, navHostFragment: NavHostFragment, navController: NavController) {
        val fragment = childTop(navHostFragment)
        if (fragment is AgreementsDialogCallback) {
            fragment.onAgreementChanged(navigationEvent.destination, true)
        } else {
            navigateTo(navigationEvent.directions, navController, navHostFragment)
        }
    }

    private fun updateCalendarState(destination: NavDestination, calendarFragmentViewModel: CalendarViewModel) {
        val variant = abTesting.homepageAb.get()
        // This is true for every non-empty variant other than "baseline"; it is false for
        // "baseline" and when the variant string is empty.
        val isExperimentalVariant = variant != "baseline" && variant.isNotEmpty()
        val isMatchesDestination = destination.id == ViewIds.matches || destination.id == ViewIds.matchesList
        // `&&` binds tighter than `||`. allCompetitions always shows the calendar. For example,
        // variant "B" on ViewIds.matches gives true, while "baseline" on the same destination
        // gives false.
        calendarFragmentViewModel.setShowCalendar(destination.id == ViewIds.allCompetitions || isExperimentalVariant && isMatchesDestination)
    }

    private fun updateTabVisibility(destination: NavDestination) {
        val bottomNavVisible = isBottomNavVisible(destination)
        // The bar is hidden on any of the eight destinations listed below and shown everywhere
        // else.
        mainTabsRepository.setVisible(bottomNavVisible)
    }

    private fun isBottomNavVisible(destination: NavDestination): Boolean {
        val selectedDestinationId = destination.id
        return selectedDestinationId != ViewIds.overlayDestination &&
            selectedDestinationId != ViewIds.dialogDestination &&
            selectedDestinationId != ViewIds.detailDestination &&
            selectedDestinationId != ViewIds.modalDestination &&
            selectedDestinationId != ViewIds.popupDestination &&
            selectedDestinationId != ViewIds.sheetDestination &&
            selectedDestinationId != ViewIds.standaloneDestination &&
            selectedDestinationId != ViewIds.fullscreenDestination
    }

    private fun childTop(navHostFragment: NavHostFragment): Fragment {
        // Uses the first fragment in the child fragment manager's list. first() throws
        // NoSuchElementException when the list is empty.
        return navHostFragment.childFragmentManager.fragments.first()
    }

    internal fun handleBackOrExit(activity: Activity, viewModel: BottomNavigationViewModel, navHostFragment: NavHostFragment, navController: NavController) {
        // An accepted agreement on top consumes the back event. Otherwise the page on top is
        // popped; with no back stack (nothing to pop) the app flag is reset and the activity
        // finishes, and after a successful pop the tab is selected again when the now-current
        // destination is a tab's own page (or the matches start page); a page inside a tab's
        // stack keeps the selected tab.
        if (isHandledByOverlay(navHostFragment)) {
            return
        } else if (navController.previousBackStackEntry == null || !navController.popBackStack()) {
            appInstanceGetter().resetUpdateFlag()
            activity.finish()
        } else {
            val destination = navController.currentDestination
            // After a pop, the current destination could be ViewIds.matches or any id from
            // mainTabsProvider.tabs. In that case the tab is re-emitted so the bar matches the
            // page now shown.
            if (destination?.id == ViewIds.matches || mainTabsProvider.tabs.any { it.id == destination?.id }) {
                emitSelectedTab(destination, viewModel)
            }
        }
    }

    /**
     * An agreement dialog that is on top but not accepted does not block back handling.
     */
    private fun isHandledByOverlay(navHostFragment: NavHostFragment): Boolean {
        val fragment = childTop(navHostFragment)
        return fragment is AgreementsDialogCallback && fragment.isAccepted()
    }

    /**
     * A top fragment that is a BackHandler may claim the directions' arguments and handle them in
     * place. In that case the NavController is not used.
     */
    internal fun navigateTo(
        matchScreenDeepLink: NavDirections,
        navController: NavController,
        navHostFragment: NavHostFragment,
    ) {
        val fragment = childTop(navHostFragment)
        val handler = fragment as? BackHandler
        if (handler != null && handler.handles(matchScreenDeepLink.arguments)) {
            handler.handle(matchScreenDeepLink.arguments)
            return
        }

        // An IllegalArgumentException, raised when the destination is not reachable from the
        // current graph, is swallowed. The action then has no effect.
        try {
            navController.navigate(matchScreenDeepLink)
        } catch (e: IllegalArgumentException) {
            // if navigation to destination is not found in current view
        }
    }

    /**
     * Maps the destination id to a tab through findTabById and sends it to the view model.
     */
    private fun emitSelectedTab(
        destination: NavDestination?,
        viewModel: BottomNavigationViewModel,
    ) {
        viewModel.sendEvent(
            app.bottomnav.BottomNavigationViewModel.ViewEvent.SetMainTab(
                mainTabsProvider.findTabById(destination?.id),
                true
            )
        )
    }

    /**
     * Only PushPair, which uses the tab paired with its directions, and Replace, which always uses
     * MATCHES, change the selected tab. The other actions leave it as it is.
     */
    private fun emitTabFromAction(action: NavigationAction, viewModel: BottomNavigationViewModel) {
        when (action) {
            is NavigationAction.PushPair -> {
                viewModel.sendEvent(app.bottomnav.BottomNavigationViewModel.ViewEvent.SetMainTab(action.target.second, true))
            }

            is NavigationAction.Replace -> {
                viewModel.sendEvent(app.bottomnav.BottomNavigationViewModel.ViewEvent.SetMainTab(MainTab.MATCHES, true))
            }

            is NavigationAction.PushWith,
            is NavigationAction.Push,
            NavigationAction.Home,
                -> {
            }
        }
    }

    internal fun navigateWithArguments(
        action: NavigationAction.PushPair,
        navController: NavController,
        viewModel: BottomNavigationViewModel,
        activity: AppCompatActivity,
    ) {
        // The tab is emitted before navigating, so it changes even if the navigate call below
        // fails.
        emitTabFromAction(action, viewModel)
        // The graph's start destination is captured before navigating; the popUpTo below pops to
        // it non-inclusively while saving the state, so returning to that tab can restore it.
        val topFragment = navController.graph.toTabState()
        // Saving the target's arguments runs in a launched coroutine that is not awaited. It may
        // finish after navigate has been called.
        launchWithLifecycle(activity) {
            newsArgumentsManager.saveBundle(action.target.first.arguments)
        }
        // popUpTo the start destination, non-inclusive and with saveState true, keeps that
        // destination and stores everything above it. restoreState brings back a stack saved for
        // the target, and singleTop avoids stacking a second copy of the same top destination.
        val navOptions = NavOptions.Builder()
            .setEnterAnim(NavAnimations.enter)
            .setExitAnim(NavAnimations.exit)
            .setRestoreState(true)
            .setLaunchSingleTop(true)
            .setPopUpTo(topFragment.id, false, true)
            .build()
        try {
            navController.navigate(action.target.first, navOptions)
        } catch (e: IllegalArgumentException) {
            // if navigation to destination is not found in current view
        }
    }

    internal fun resetSportNavigation(
        action: NavigationAction.Replace,
        navController: NavController,
        viewModel: BottomNavigationViewModel,
    ) {
        // Drops any stacks saved by navigateWithArguments for these four destinations, so tabs do
        // not restore pages from the previous sport.
        navController.clearBackStack(ViewIds.allCompetitions)
        navController.clearBackStack(ViewIds.matches)
        navController.clearBackStack(ViewIds.sportOverview)
        navController.clearBackStack(ViewIds.sportLeagues)

        val variant = abTesting.homepageAb.get()
        // Bundle.getInt returns 0 when a key is missing, so absent arguments become sport 0 and
        // offset 0.
        val sportId = action.directions.arguments.getInt("sportId")
        val dayShift = action.directions.arguments.getInt("dayOffset")
        val pageSelected = settings.get(Settings.SettingKey.HOMEPAGE_PAGE_SELECTED)

        // The destination is chosen by variant and setting. "A" always uses the AbTest reset. "B"
        // and "C" use the plain reset when the setting is "ALL_COMPETITIONS" and the AbTest reset
        // otherwise. Every other variant uses the plain reset.
        when (variant) {
            "A" -> {
                navController.navigate(NavigationDirections.openSportChangeResetAbTest(sportId, dayShift))
                // In every branch the MATCHES tab is emitted after navigating.
                emitTabFromAction(action, viewModel)
            }
            "B",
            "C",
                -> if (pageSelected == "ALL_COMPETITIONS") {
                    navController.navigate(NavigationDirections.openSportChangeReset(sportId, dayShift))
                    emitTabFromAction(action, viewModel)
                } else {
                    navController.navigate(NavigationDirections.openSportChangeResetAbTest(sportId, dayShift))
                    emitTabFromAction(action, viewModel)
                }
            else -> {
                navController.navigate(NavigationDirections.openSportChangeReset(sportId, dayShift))
                emitTabFromAction(action, viewModel)
            }
        }
    }

    /**
     * The sport id is the only argument given to the start destination.
     */
    private fun navigateToSport(navController: NavController, sportIdCache: Int) {
        val args = bundleFactory()
        args.putInt("sportId", sportIdCache)

        val variant = abTesting.homepageAb.get()
        // For variants other than "B" and "C", the start page follows the tab returned here.
        val activeTab = mainTabsRepository.selectTab()
        val pageSelected = settings.get(Settings.SettingKey.HOMEPAGE_PAGE_SELECTED)

        val navGraph = navController.navInflater.inflate(NavGraphs.bottomNavigation).apply {
            when (variant) {
                "A" -> {
                    // Under "A", MATCHES maps to ViewIds.matches directly, and every other tab
                    // uses its own destination id.
                    if (activeTab == MainTab.MATCHES) {
                        setStartDestination(ViewIds.matches)
                    } else {
                        setStartDestination(activeTab.toDestinationId())
                    }
                }

                "B" -> {
                    // For example, a setting of "ALL_COMPETITIONS" starts on allCompetitions. Any
                    // other value, including null, starts on matches. "B" and "C" behave the same.
                    if (pageSelected == "ALL_COMPETITIONS") {
                        setStartDestination(ViewIds.allCompetitions)
                    } else {
                        setStartDestination(ViewIds.matches)
                    }
                }

                "C" -> {
                    if (pageSelected == "ALL_COMPETITIONS") {
                        setStartDestination(ViewIds.allCompetitions)
                    } else {
                        setStartDestination(ViewIds.matches)
                    }
                }

                else -> {
                    // Covers "baseline", the empty string and any other variant value.
                    setStartDestination(activeTab.toDestinationId())
                }
            }
        }
        // setGraph replaces the controller's graph and back stack, and passes args to the chosen
        // start destination.
        navController.setGraph(navGraph, args)
    }
}
