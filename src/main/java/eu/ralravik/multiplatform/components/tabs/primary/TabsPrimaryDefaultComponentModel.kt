/*
 * Tab model pairing a title with an optional generic payload.
 */
package eu.ralravik.multiplatform.components.tabs.primary

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class TabsPrimaryDefaultComponentModel<ADDITIONAL_DATA>(
    val title: String,
    val additionalData: ADDITIONAL_DATA?,
    private val active: Boolean = false
): EmptyConfigUIComponentModel {
    /**
     * Reads the private flag, which is false unless set at construction.
     */
    fun isActive() = active
}
