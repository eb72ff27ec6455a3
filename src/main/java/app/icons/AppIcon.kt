package app.icons

import androidx.annotation.DrawableRes
import eu.ralravik.RalraVik_cz.R

/**
 * The app's named icons; each gives its drawable through iconUrl().
 */
enum class AppIcon(@DrawableRes private val drawable: Int) {
    /** The arrow of an expandable row (drawn turned sideways). */
    ListExpandElement(R.drawable.ic_arrow_down);

    fun iconUrl(): IconUrl = IconUrl(drawable)
}

/** Where an icon's image comes from: its drawable resource. */
class IconUrl(@DrawableRes val drawableResource: Int)
