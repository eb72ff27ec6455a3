/*
 * Builds the tab bar state for a detail screen. The tab list comes from the navigation use case
 * for the repository data, and titles come from the name use case. The current selection is
 * resolved against that list before each tab is marked active, and the screen's origin is copied
 * through unchanged.
 */
package app.detail.viewmodel

import eu.ralravik.multiplatform.components.tabs.primary.TabsPrimaryDefaultComponentModel
import eu.ralravik.multiplatform.navigation.DetailTabs
import app.tabs6.TabKind
import app.tab.TabNavigation

/**
 * Maps repository data to [DetailTabsViewState] for display.
 * Implements the [FeatureContract] interface.
 */
class DetailTabsStateMapper(
    private val tabsListUseCase: TabNavigation,
    private val tabNameUseCase: TabNameUseCase
) : FeatureContract {

    /**
     * Runs once per combination of repository model and screen state. The active flag is set by
     * comparing each tab's `detailTabs` with the one tab chosen by `findSelectedTab`, so at most
     * one model is built with `active` true.
     */
    override fun data(model: FeatureContract.DataModel, state: DetailTabsContract.State): DetailTabsViewState {
        val tabsList = tabsListUseCase.map(model)
        val actualTab = findSelectedTab(tabsList, state)
        
        val tabModels = tabsList.map { tabInfo ->
            TabsPrimaryDefaultComponentModel(
                title = tabNameUseCase.map(tabInfo.titleKey),
                additionalData = tabInfo.detailTabs,
                active = actualTab == tabInfo.detailTabs
            )
        }
        
        // The actual tab is the index of the first model reporting active, or 0 when none does.
        // That happens, for example, when the SUMMARY fallback is not in the list.
        return DetailTabsViewState(
            actualTab = tabModels.indexOfFirst { it.isActive() }.takeIf { it >= 0 } ?: 0,
            availableTabs = tabModels,
            origin = state.origin
        )
    }
    
    /**
     * Tries three choices in order: the state's own tab if the list has it, then the tab
     * `toPreviousTab` gives for it, then SUMMARY. SUMMARY is returned even when the list does not
     * contain it.
     */
    private fun findSelectedTab(
        tabsList: List<TabKind>,
        screenState: DetailTabsContract.State
    ): eu.ralravik.multiplatform.navigation.DetailTabs? {
        val tabs = tabsList.map { it.detailTabs }
        var actualTab = tabs.firstOrNull { it == screenState.actualTab }
        if (actualTab == null) {
            actualTab = tabs.firstOrNull { it == DetailTabs.toPreviousTab(screenState.actualTab) }
        }
        if (actualTab == null) {
            actualTab = eu.ralravik.multiplatform.navigation.DetailTabs.SUMMARY
        }
        return actualTab
    }
}
