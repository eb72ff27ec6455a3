package eu.ralravik.multiplatform.components.navigationBar

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Data model for Navigation Bar Modal Dialog
 */
data class NavigationBarModalDialogComponentModel(
    val title: String,
    val hasSeparator: Boolean = true,
) : EmptyConfigUIComponentModel
