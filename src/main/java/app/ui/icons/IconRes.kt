package app.ui.icons

import androidx.annotation.DrawableRes
import resources.Icon2

/**
 * The drawable resource of a design-system icon.
 */
@DrawableRes
fun Icon2.toIconRes(): Int = drawableId
