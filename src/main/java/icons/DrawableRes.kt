package icons

import androidx.annotation.DrawableRes
import resources.Icon2

/** The drawable resource of an icon token. */
@DrawableRes
fun drawableRes(icon: Icon2): Int = icon.drawableId

/** The drawable resource of an icon token. */
@DrawableRes
fun Icon2.toDrawableRes(): Int = drawableId

/** The drawable resource of an action icon's icon. */
@DrawableRes
fun ActionIconModel.toDrawableRes(): Int = icon.resourceId()
