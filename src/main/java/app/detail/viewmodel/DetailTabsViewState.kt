/*
 * Render-ready tab state: selected tab index, tab component models to show, and where the
 * selection came from.
 */
package app.detail.viewmodel

import eu.ralravik.multiplatform.components.tabs.primary.TabsPrimaryDefaultComponentModel
import eu.ralravik.multiplatform.navigation.DetailTabs

data class DetailTabsViewState(
    val actualTab: Int,
    val availableTabs: List<TabsPrimaryDefaultComponentModel<DetailTabs>>,
    val origin: DetailTabs.Origin,
)
