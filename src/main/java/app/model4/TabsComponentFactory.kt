/*
 * Declares how tab rows become UI component models: from full tab items, from bare titles, or as a
 * secondary tab bar built from detail tabs.
 */
package app.model4

import app.analytics2.AnalyticsEvent
import duel.detail.TabModel
import eu.ralravik.multiplatform.components.UIComponentModel
import kotlin.reflect.KClass

interface TabsComponentFactory {

    /**
     * Carries the analytics event type and id that go with a tab title.
     */
    data class TabItem(
        val analyticsEventType: AnalyticsEvent.AnalyticsEventType,
        val id: String,
        val title: String,
    )

    fun createTabItems(tabs: List<TabItem>, selectedIndex: Int?, tabsItem: KClass<*>): List<UIComponentModel>
    /** @param tabsItem [eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel] or [eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryItemComponentModel] */
    fun createTabItemsFromTitles(tabs: List<String>, selectedIndex: Int?, tabsItem: KClass<*>): List<UIComponentModel>
    fun createSecondaryComponent(
        tabs: List<TabModel>,
        selectedIndex: Int,
        analyticsEvent: AnalyticsEvent.AnalyticsEventType,
    ): UIComponentModel?
}
