/*
 * Computes the enabled main tabs once, dropping News when the config disables it, and answers
 * lookups by id, name and position, each falling back to MATCHES or index 0.
 */
package app.maintabs

import app.config.AppConfig
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent

class MainTabsProvider(
    private val config: AppConfig,
) {
    /**
     * The news flag is read only at construction, so later flag changes leave this list as it is.
     */
    val tabs = MainTab.entries.filter { tab ->
        when (tab) {
            MainTab.NEWS -> config.news.newsEnabled.get()
            else -> true
        }
    }

    fun findTabById(id: Int?): MainTab {
        return tabs.firstOrNull { id != null && it.id == id } ?: DEFAULT_TAB
    }

    fun findTabByName(name: String?): MainTab {
        return tabs.firstOrNull { it.name == name } ?: DEFAULT_TAB
    }

    fun tabAt(index: Int): MainTab {
        return tabs.getOrNull(index) ?: DEFAULT_TAB
    }

    fun indexOfTab(mainTabs: MainTab): Int {
        // A tab not in the list, such as a disabled News, maps to index 0.
        return tabs.indexOf(mainTabs).takeIf { it != -1 } ?: 0
    }

    companion object {
        /**
         * Created from ConfigComponent.INSTANCE on first access and shared afterwards.
         */
        val instance by lazy { MainTabsProvider(ConfigComponent.INSTANCE) }

        val DEFAULT_TAB = MainTab.MATCHES
    }
}
