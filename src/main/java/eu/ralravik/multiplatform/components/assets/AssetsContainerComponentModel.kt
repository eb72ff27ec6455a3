package eu.ralravik.multiplatform.components.assets

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * An image in a framed container. The size step sets the container and the image edge in dp;
 * player steps show a portrait centred in the frame.
 */
data class AssetsContainerComponentModel @JvmOverloads constructor(
    val imageSource: ImageSource,
    val size: Size,
    val isSelected: Boolean = false,
    val isPlaceholdered: Boolean = false,
    /** Whether the image opens something when tapped (a player's image opens the player). */
    val isClickable: Boolean = false,
) : EmptyConfigUIComponentModel {

    enum class Size(val containerSize: Float, val imageSize: Float, val isPlayer: Boolean) {
        XS(20f, 20f, false),
        XS_PLAYER(20f, 16f, true),
        S(24f, 24f, false),
        S_PLAYER(24f, 20f, true),
        M(32f, 32f, false),
        M_PLAYER(32f, 28f, true),
        L(48f, 48f, false),
        L_PLAYER(48f, 44f, true),
        XL(72f, 72f, false),
        XL_PLAYER(72f, 64f, true),
    }
}
