/*
 * Pairs an icon with an optional tint color; tint may be null.
 */
package valvano.components.model

import resources.BackgroundColor
import resources.Icon2

data class AttributedImageModel(
    val image: Icon2,
    val tint: BackgroundColor?,
)
