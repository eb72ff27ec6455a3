/*
 * Holds observable flows for the tab list and for visibility, and resolves which main tab to
 * select, preferring an explicit name over the saved primary-tab setting.
 */
package app.maintabs

import app.settings.sort.Settings2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class MainTabSelection(val mainTabsProvider: MainTabsProvider, val settings: Settings2) {

    /**
     * Seeded with the provider's enabled tabs and never reassigned within this class.
     */
    private val selectedTabState = MutableStateFlow(mainTabsProvider.tabs)
    val selectedTab = selectedTabState as Flow<List<MainTab>>

    private val visibleState = MutableStateFlow(true)
    val visible = visibleState as Flow<Boolean>

    fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }

    fun selectTab(name: String? = null): MainTab {
        // A name matching no enabled tab, or a null setting, resolves to
        // MainTabsProvider.DEFAULT_TAB.
        val tabName = name ?: settings.getValue(Settings2.SettingKey.PRIMARY_TAB)
        return mainTabsProvider.findTabByName(tabName)
    }
}
