package app.resources

import androidx.annotation.DrawableRes

/** The drawable resource id an icon's resource names. */
@DrawableRes
fun drawableId(@DrawableRes drawableResource: Int): Int = drawableResource
