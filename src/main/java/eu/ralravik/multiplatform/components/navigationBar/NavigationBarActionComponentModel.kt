package eu.ralravik.multiplatform.components.navigationBar

import eu.ralravik.multiplatform.components.UIComponentModel
import misc.NavigationBarConfiguration
import icons.Icon

/**
 * Data model for Navigation Bar Action component
 */
data class NavigationBarActionComponentModel(
    val icon: Icon,
    override val configuration: NavigationBarConfiguration
) : UIComponentModel
