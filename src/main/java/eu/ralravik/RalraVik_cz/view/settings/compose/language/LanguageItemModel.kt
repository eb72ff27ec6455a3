package eu.ralravik.RalraVik_cz.view.settings.compose.language

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Model of a single item in the language selection.
 */
internal data class LanguageItemModel(
    val title: String,
    val flagResourceId: Int,
    val isSelected: Boolean,
    val onClick: () -> Unit,
) : EmptyConfigUIComponentModel
