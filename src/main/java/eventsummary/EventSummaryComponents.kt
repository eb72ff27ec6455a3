package eventsummary

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.config3.ArticleDetailNavigator
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.player.navigation.PlayerNavigator
import belrerel.BelreRelModel
import eu.ralravik.multiplatform.navigation.DetailTabs
import ui.detail.tabs.TabNavigator

/**
 * What the rows of an event's summary tab do when clicked, grouped by the part of the tab they
 * serve. Built by the summary tab for its event; a row that leads to another tab of the detail asks
 * [tabNavigator] for it (nothing happens when the tab is not hosted by a tab screen), every other
 * row opens a page through [navigator].
 */
class EventSummaryComponents(
    val eventId: String,
    val sportId: Int,
    analytics: AnalyticsLogger,
    private val navigator: Navigator,
    private val tabNavigator: TabNavigator?,
) {

    /** The match's audio commentary: a stream row opens its first stream. */
    val components = BelreRelComponent()

    /** The top highlight card: a highlight opens the highlights tab. */
    val highlightComponent = HighlightComponent()

    /** The top card when it holds the match report rather than a highlight. */
    val matchInfoComponent = MatchInfoComponent()

    /** News articles of the match. */
    val pollComponent = ArticleDetailNavigator(navigator, analytics)

    /** Stats widgets: their button leads to the tab they summarise. */
    val formComponent = FormComponent()

    /** The incident rows: a player's name opens the player's page. */
    val seasonComponent = SeasonComponent()

    inner class BelreRelComponent {
        fun sendBelreRel(model: BelreRelModel) {
            model.urls.firstOrNull()?.let { navigator.navigate(NavigationPage.GoToUrl(it)) }
        }
    }

    inner class HighlightComponent {
        /** [itemId] is the clicked highlight; the highlights tab lists it with the match's others. */
        fun openHighlight(itemId: String, fromSummary: Boolean) {
            tabNavigator?.selectTab(DetailTabs.HIGHLIGHTS)
        }
    }

    inner class MatchInfoComponent {
        fun openMatchInfo() {
            tabNavigator?.selectTab(DetailTabs.REPORT)
        }
    }

    inner class FormComponent {
        fun navigate(tab: DetailTabs) {
            tabNavigator?.selectTab(tab)
        }
    }

    inner class SeasonComponent : PlayerNavigator {
        override fun onPlayerClick(playerId: String) {
            navigator.navigate(NavigationPage.PlayerPage(sportId, playerId))
        }
    }
}
