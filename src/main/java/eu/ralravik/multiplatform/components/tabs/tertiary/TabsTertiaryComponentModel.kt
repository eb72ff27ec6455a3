/*
 * Tertiary tabs model holding its items in order; nothing here limits how many are active.
 */
package eu.ralravik.multiplatform.components.tabs.tertiary

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class TabsTertiaryComponentModel (
    val items: List<TabsTertiaryItemComponentModel>
) : EmptyConfigUIComponentModel
