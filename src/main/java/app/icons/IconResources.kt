package app.icons

import androidx.annotation.DrawableRes
import icons.Icon

/**
 * The drawable resource an icon model stands for.
 */
@DrawableRes
fun iconResourceOf(icon: Icon): Int = icon.resourceId()
