/*
 * Holds the list of tab models and actualTab, the index of the current tab.
 */
package app.tablayout

import eu.ralravik.multiplatform.components.tabs.primary.TabsPrimaryDefaultComponentModel

internal data class TabLayoutModel(
    val tabs: List<TabsPrimaryDefaultComponentModel<*>>,
    val actualTab: Int,
)
