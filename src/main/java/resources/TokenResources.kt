package resources

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat

/**
 * The drawable resource an icon token stands for.
 */
@DrawableRes
fun Icon2.drawableId(): Int = drawableId

@DrawableRes
fun Icon2.toDrawableRes(): Int = drawableId

@DrawableRes
fun Icon2.toResourceId(): Int = drawableId

/**
 * The colour a colour token stands for, resolved against the context's theme.
 */
@ColorInt
fun BackgroundColor.color(context: Context): Int = ContextCompat.getColor(context, colorId)

/**
 * The font resource a font token stands for.
 */
@FontRes
fun FontResource.resId(): Int = font().value
