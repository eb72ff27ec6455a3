package icons

import androidx.annotation.DrawableRes
import resources.Icon2

/** The drawable resource of an icon token. */
@DrawableRes
fun drawableRes(icon: Icon2): Int = icon.drawableId
