/*
 * Tertiary tab item with the same fields as the secondary item, kept as a separate type.
 */
package eu.ralravik.multiplatform.components.tabs.tertiary

import app.model4.TabsItemComponentConfiguration
import eu.ralravik.multiplatform.components.tabs.TabsItemComponentModel

data class TabsTertiaryItemComponentModel(
    val title: String,
    val active: Boolean,
    override val configuration: TabsItemComponentConfiguration?
) : TabsItemComponentModel {
    /**
     * Recomputed from active on each read, so copies stay consistent.
     */
    override val isActive: Boolean
        get() = active
}
