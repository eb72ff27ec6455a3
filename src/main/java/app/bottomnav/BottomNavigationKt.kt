/*
 * Connects the bottom navigation view model to the bottom bar composable. It collects the combined
 * view state and the calendar's selected day offset. Tab taps go through a `MainTabsHandler`,
 * which receives the day offset current at the moment of the tap. The handler and the flows are
 * remembered, so recomposition does not rebuild them.
 */
package app.bottomnav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics2.AnalyticsLogger
import app.help.BottomNavigationViewModel
import app.maintabs.MainTab
import app.menu2.MainTabsHandler
import app.navigation.NavigationRouter
import app.navigation.bottombar.BottomNavigationBar
import app.netstate.NoOpPanelController
import app.sidemenu.MenuStateViewModel
import calendar.CalendarViewModel
import calendar.SportIdDayOffsetHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Composable
fun BottomNavigation(
    analytics: AnalyticsLogger,
    bottomNavigationViewModel: BottomNavigationViewModel,
    navigationDispatcher: NavigationRouter,
    sideMenuViewModel: MenuStateViewModel = hiltViewModel(),
    calendarViewModel: CalendarViewModel = hiltViewModel(),
    scope: CoroutineScope = rememberCoroutineScope { Dispatchers.Main }
) {
    // The flow is remembered so recomposition does not resubscribe. Until the first combined
    // emission, the bar shows an empty item list. Collection follows the lifecycle, so it pauses
    // while the owner is below the started state.
    val state2 by remember {
        bottomNavigationViewModel.observeState(NoOpPanelController.INSTANCE, scope)
    }.collectAsStateWithLifecycle(
        BottomNavigationViewState(emptyList()),
        context = scope.coroutineContext
    )

    // Until the offset flow emits, the current sport id is used with a day offset of 0.
    val selectedDayState = remember { calendarViewModel.selectedDayOffset }.collectAsState(
        SportIdDayOffsetHolder(
            calendarViewModel.sportId.value,
            0
        )
    )

    // This `remember` has no keys, so the handler keeps the view models, logger and router from
    // the first composition even if different ones are passed later.
    val mainTabSelectedHandler = remember {
        MainTabsHandler(
            sideMenuViewModel,
            bottomNavigationViewModel,
            analytics,
            navigationDispatcher
        )
    }

    // `selectedDayState.value` is read when a tab is tapped, not when the lambda is created, so
    // the handler always gets the latest offset.
    val mainTabWithRefresh = remember(mainTabSelectedHandler, selectedDayState) {
        { mainTab: MainTab ->
            mainTabSelectedHandler.onMainTabSelected(mainTab, selectedDayState.value)
        }
    }

    BottomNavigationBar(
        state2,
        mainTabWithRefresh,
        mainTabSelectedHandler::openDorneRel
    )
}
