package eu.ralravik.multiplatform.components.headers.match.infoBoxes

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * A short information box under a match (for example the aggregate score).
 */
data class MatchInfoBoxComponentModel(
    val text: String,
    val style: Style,
) : EmptyConfigUIComponentModel {

    enum class Style {
        PRIMARY,
        SECONDARY,
        TERTIARY,
        SUBTLE,
    }
}
