/*
 * Holds the news menu tabs, each carrying an Entity payload, plus the index of the active tab.
 */
package app.tabs10

import eu.ralravik.multiplatform.components.tabs.primary.TabsPrimaryDefaultComponentModel
import java.io.Serializable

data class NewsMenuViewState(
    val items: List<TabsPrimaryDefaultComponentModel<Entity>>,
    val actualTab: Int
) {
    data class Entity(
        val entityId: String?,
        val entityTypeId: Int?
    ) : Serializable
}
