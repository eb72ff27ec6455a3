package eu.ralravik.multiplatform.components.banners

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import spacing.TopPadding

/**
 * An informative banner text. WHITE banners sit on a white background, DEFAULT ones on the
 * surface colour; margin is the space kept above the banner.
 */
data class BannersAlertInformativeComponentModel(
    val text: String,
    val style: Style = Style.DEFAULT,
    val margin: TopPadding = TopPadding.NONE,
) : EmptyConfigUIComponentModel {

    enum class Style {
        DEFAULT,
        WHITE,
    }
}
