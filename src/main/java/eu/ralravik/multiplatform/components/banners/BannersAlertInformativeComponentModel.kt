package eu.ralravik.multiplatform.components.banners

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * An informative banner text. WHITE banners sit on a white background, DEFAULT ones on the
 * surface colour; margin adds outer spacing.
 */
data class BannersAlertInformativeComponentModel(
    val text: String,
    val style: Style = Style.DEFAULT,
    val margin: Boolean = false,
) : EmptyConfigUIComponentModel {

    enum class Style {
        DEFAULT,
        WHITE,
    }
}
