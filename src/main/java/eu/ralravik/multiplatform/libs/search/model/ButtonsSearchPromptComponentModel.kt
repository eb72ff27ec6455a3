package eu.ralravik.multiplatform.libs.search.model

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * A search field placeholder that opens the search when tapped.
 */
data class ButtonsSearchPromptComponentModel(
    val hint: String,
) : EmptyConfigUIComponentModel
