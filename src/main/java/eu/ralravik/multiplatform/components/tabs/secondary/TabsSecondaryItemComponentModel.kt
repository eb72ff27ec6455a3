/*
 * Secondary tab item carrying a title, an active flag and an optional configuration.
 */
package eu.ralravik.multiplatform.components.tabs.secondary

import app.model4.TabsItemComponentConfiguration
import eu.ralravik.multiplatform.components.tabs.TabsItemComponentModel

data class TabsSecondaryItemComponentModel(
    val title: String,
    val active: Boolean,
    override val configuration: TabsItemComponentConfiguration?,
) : TabsItemComponentModel {
    /**
     * Mirrors active, so copy(active = true) also flips this value.
     */
    override val isActive: Boolean
        get() = active
}
