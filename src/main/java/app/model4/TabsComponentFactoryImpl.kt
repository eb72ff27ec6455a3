/*
 * Builds secondary or tertiary tab item models from tab items or titles, dropping blank titles and
 * upper-casing the rest; createSecondaryComponent wraps secondary items into a tab bar. All item
 * creation goes through createTabItemModel, which picks the model by the requested class.
 */
package app.model4

import app.analytics2.AnalyticsEvent
import duel.detail.TabModel
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.tabs.TabsItemComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryItemComponentModel
import kotlin.reflect.KClass

class TabsComponentFactoryImpl : TabsComponentFactory {

    override fun createTabItems(tabs: List<TabsComponentFactory.TabItem>, selectedIndex: Int?, tabsItem: KClass<*>): List<UIComponentModel> {
        // Blank titles are dropped before indexing, so selectedIndex counts only the kept tabs:
        // for titles "", "a", "b" and index 1, "B" is active, and a null index activates none.
        val tabItemModels = tabs.filter { it.title.isNotBlank() }.mapIndexedNotNull { index, tabItem ->

            createTabItemModel(tabsItem, tabItem, tabItem.title.uppercase(), index == selectedIndex)
        }
        return tabItemModels
    }

    override fun createTabItemsFromTitles(tabs: List<String>, selectedIndex: Int?, tabsItem: KClass<*>): List<UIComponentModel> {
        val tabItemModels = tabs.filter { it.isNotBlank() }.mapIndexedNotNull { index, tabItem ->
            createTabItemModel(tabsItem, null, tabItem.uppercase(), index == selectedIndex)
        }
        return tabItemModels
    }

    override fun createSecondaryComponent(
        tabs: List<TabModel>,
        selectedIndex: Int,
        analyticsEvent: AnalyticsEvent.AnalyticsEventType
    ): UIComponentModel? {
        val filteredTabs = tabs.filter { it.children.isNotEmpty() }

        // Only tabs with children count, and a bar with fewer than two such tabs is not shown.
        if (filteredTabs.size <= 1) return null

        with(filteredTabs) {
            val tabs = createTabItems(
                map {
                    // The title doubles as the tab id, and selectedIndex indexes the filtered
                    // tabs.
                    TabsComponentFactory.TabItem(analyticsEvent, it.title, it.title)
                },
                selectedIndex,
                TabsSecondaryItemComponentModel::class
            )
            return TabsSecondaryComponentModel(tabs.filterIsInstance<TabsSecondaryItemComponentModel>())
        }
    }

    fun createTabItemModel(
        tabsItem: KClass<*>,
        tabItem: TabsComponentFactory.TabItem?,
        title: String,
        active: Boolean,
    ): TabsItemComponentModel = if (tabsItem == TabsSecondaryItemComponentModel::class) {
        TabsSecondaryItemComponentModel(title, active, tabItem?.let { ModelFactory.create(it) })
    } else if (tabsItem == TabsTertiaryItemComponentModel::class) {
        TabsTertiaryItemComponentModel(title, active, tabItem?.let { ModelFactory.create(it) })
    } else {
        // Any class other than the two tab item models throws IllegalStateException.
        error("Wrong tabs component type")
    }
}
