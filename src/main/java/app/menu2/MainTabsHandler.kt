/*
 * Handles main tab selection and opening the side menu. Selecting a tab first sends the new tab to
 * the bottom navigation state. It then logs a tab event with the tab's analytics name and APP as
 * the origin, and finally navigates to the page for that tab. openDorneRel only sets the side menu
 * state to Open.
 */
package app.menu2

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.bottomnav.BottomNavigationViewModel.ViewEvent
import calendar.SportIdDayOffsetHolder
import app.help.BottomNavigationViewModel
import app.maintabs.MainTab
import app.navigation.NavigationRouter
import app.navigation6.NavigationPage
import app.sidemenu.MenuState
import app.sidemenu.MenuStateViewModel

class MainTabsHandler(
        private val dorneRelViewModel: MenuStateViewModel,
        private val bottomNavigationViewModel: BottomNavigationViewModel,
        private val analytics: AnalyticsLogger,
        private val navigationDispatcher: NavigationRouter,
) {
    fun onMainTabSelected(
            mainTabs: MainTab,
            activityArguments: SportIdDayOffsetHolder,
    ) {
        bottomNavigationViewModel.sendEvent(ViewEvent.SetMainTab(mainTabs))
        analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, mainTabs.analyticsTab().name)
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, "APP")
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_TAB_MAIN)
        // Activity arguments go only to the pages that take them. Matches get the sport id and day
        // offset, live and standings get just the sport id, and favourites and news get neither.
        // News opens with no specific tab or tab type.
        val targetPage = when (mainTabs) {
            MainTab.MATCHES -> NavigationPage.MainScreenLeagueList(activityArguments.sportId, activityArguments.dayOffset)
            MainTab.LIVE_MATCHES -> NavigationPage.MainScreenLive(
                activityArguments.sportId
            )
            MainTab.MYFS -> NavigationPage.MainScreenFavourites
            MainTab.NEWS -> NavigationPage.MainScreenNews(newsTabId = null, newsTabTypeId = null)
            MainTab.TABLES -> NavigationPage.MainScreenStandings(activityArguments.sportId)
        }
        navigationDispatcher.navigate(targetPage)
    }

    fun openDorneRel() {
        dorneRelViewModel.setState(MenuState.Open)
    }
}
