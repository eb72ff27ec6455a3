/*
 * Holds a one-shot tab request. setSelectedTab puts a tab into selectedTab, and selectTab applies
 * it through DetailTabsActions with tracking on, then clears it back to null.
 */
package ui.detail.tabs

import androidx.lifecycle.ViewModel
import eu.ralravik.multiplatform.navigation.DetailTabs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class DetailTabsViewModel : ViewModel() {

    private val mutableSelectedTab: MutableStateFlow<DetailTabs?> = MutableStateFlow(null)
    val selectedTab: StateFlow<DetailTabs?> = mutableSelectedTab.asStateFlow()

    fun selectTab(detailTab: DetailTabs, detailTabs: List<DetailTabs>, actions: DetailTabsActions) {
        val tabIndex = detailTabs.indexOf(detailTab)

        if (tabIndex != -1) {
            actions.setActualTab(tabIndex, detailTab, true)
        }
        // The request is cleared even when the tab isn't in the list (indexOf gave -1), so an
        // unknown tab is dropped instead of being retried on every recomposition.
        setSelectedTab(null)
    }

    fun setSelectedTab(tab: DetailTabs?) {
        mutableSelectedTab.value = tab
    }
}
