package app.images

import androidx.annotation.DrawableRes
import resources.Icon2

/**
 * The drawable resource of a design-system icon.
 */
@DrawableRes
fun Icon2.toDrawableRes(): Int = drawableId
