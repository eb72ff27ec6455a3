package eu.ralravik.multiplatform.components.odds2

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * The text of an odds cell and the style it is drawn in.
 */
data class Odds2TextValueComponentModel(
    val text: String,
    val style: Style,
) : EmptyConfigUIComponentModel {

    enum class Style {
        PRIMARY,
        SECONDARY,
        LIVE,
        SUPPORT_GENERAL,
    }
}
