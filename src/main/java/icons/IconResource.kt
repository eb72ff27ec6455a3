package icons

import androidx.annotation.DrawableRes
import resources.Icon2

/**
 * The drawable resource of a design-system icon.
 */
@DrawableRes
fun iconResource(icon: Icon2): Int = icon.drawableId
