package eu.ralravik.multiplatform.components.navigationBar

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Data model for Navigation Bar Modal Title
 */
data class NavigationBarModalTitleComponentModel(
    val title: String?,
    val hasSeparator: Boolean = false,
) : EmptyConfigUIComponentModel
