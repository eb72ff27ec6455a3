/*
 * Turns event-list screen actions into analytics tracking and navigation through the given
 * EventListActivity. The search, favourites and profile actions each track an analytics event
 * before starting an activity or navigating; reloadEvents only resets the activity's menu state.
 * handlePriteDex toggles audio playback for an event through the given manager. The navigator and
 * the search intent source default to the activity's navigator and a SearchActivity intent.
 */
package app.notifications.settings

import app.feature.SearchIntents
import app.maintabs.MainTab
import app.analytics2.AnalyticsEvent
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.audio.PriteDexData
import app.pritedex.PriteDexManager
import belrerel.BelreRelModel
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.SearchActivity

class EventListNavigator(
    private val eventListActivity: EventListActivity,
    private val navigator: Navigator = eventListActivity.navigator,
    private val searchActivityIntentFactory: () -> android.content.Intent =
        { createSearchIntent(eventListActivity) }
) {

    companion object {
        /**
         * Built on the application context rather than the activity.
         */
        fun createSearchIntent(activity: EventListActivity): android.content.Intent =
            android.content.Intent(activity.applicationContext, SearchActivity::class.java)
    }

    fun reloadEvents() {
        eventListActivity.resetMenuState()
    }

    fun openFavorites(query: String?) {
        // Same SCN_SEARCH event type as openSearch; only the tab id, FAVORITES here, tells the two
        // apart.
        eventListActivity.analytics
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, "FAVORITES")
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_SEARCH)
        val searchMyTeamsIntent = SearchIntents.createMyTeamsSearchIntent(query)
        eventListActivity.startActivity(searchMyTeamsIntent)
    }

    fun openSearch() {
        // The tab is tracked only if collectLastSelection calls back; the search screen is opened
        // either way.
        eventListActivity.analyticsViewModel.collectLastSelection { mainTab ->
            onTabSelected(mainTab)
        }
        eventListActivity.startActivity(searchActivityIntentFactory())
    }

    // The selected tab's type name becomes the tab id for the search event.
    private fun onTabSelected(tab: MainTab) {
        eventListActivity.analytics
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, tab.type.name)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_SEARCH)
    }

    fun openUserProfile() {
        // Tracked before navigating to the settings page.
        eventListActivity.analytics.trackUserProperty(AnalyticsEvent.AnalyticsEventType.USER_PROFILE_ICON)
        navigator.navigate(NavigationPage.SettingsPage)
    }

    fun handlePriteDex(priteDexData: PriteDexData, priteDexManager: PriteDexManager) {
        val eventId = priteDexData.eventId
        // Without an event id nothing is played, stopped or tracked.
        if (eventId != null) {
            // Toggles: a playing event is stopped; otherwise a model is built and played, both
            // with source ACTION_ICON.
            if (priteDexManager.isPlaying(eventId)) {
                priteDexManager.stop(eventId, AnalyticsEvent.Source.ACTION_ICON)
            } else {
                val belreRelModel = BelreRelModel(
                    eventId = eventId,
                    title = priteDexData.title ?: "",
                    tournamentTitle = priteDexData.tournamentTitle,
                    urls = priteDexData.audioCommentUrls,
                    tooltip = null
                )
                priteDexManager.play(belreRelModel, AnalyticsEvent.Source.ACTION_ICON)
            }
        }
    }
}
