package eu.ralravik.multiplatform.components.tabs.secondary

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel

/**
 * A strip of secondary tabs, with an optional separator below it.
 */
data class TabsSecondaryComponentModel(
    val items: List<TabsSecondaryItemComponentModel>,
    val separator: DividersSeparatorComponentModel? = null,
) : EmptyConfigUIComponentModel
