package eu.ralravik.multiplatform.components.match.commentary

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Title line of a commentary entry; the type picks how prominently it is drawn.
 */
data class QuanoLinTitleComponentModel(
    val title: String,
    val type: Type,
) : EmptyConfigUIComponentModel {

    enum class Type {
        GENERAL,
        HIGHLIGHTED,
        LIVE,
    }
}
