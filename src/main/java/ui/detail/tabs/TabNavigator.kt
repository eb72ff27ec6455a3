package ui.detail.tabs

import eu.ralravik.multiplatform.navigation.DetailTabs

/**
 * A screen holding the event detail tabs, which other parts of the detail ask to switch to a tab
 * (e.g. the odds tab from a bookmaker button, the report tab from a report teaser).
 */
interface TabNavigator {
    fun selectTab(tab: DetailTabs)
}
