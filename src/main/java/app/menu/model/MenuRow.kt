package app.menu.model

import navigation.NavigationAction
import resources.Icon2

/**
 * One sport row of the side menu: its localized title and icon, resolved once when the row is built.
 * A row that groups several sports (motorsport, winter sports) lists them in [supportedSports], in
 * the order the menu shows them.
 */
abstract class MenuRow {
    abstract val title: String

    abstract val icon: Icon2

    /**
     * The icon shown before the title; rows without one show only the trailing [icon].
     */
    open val leadingIcon: Icon2? = null

    open val supportedSports: List<MenuCategory> = emptyList()

    /**
     * The drawable of [icon], for views that take a resource id.
     */
    val iconResId: Int get() = icon.drawableId

    /**
     * The entry that opens this row's sport, titled and pictured as the row is.
     */
    val navigationAction: NavigationAction
        get() = NavigationAction(title = title, imageResId = iconResId)
}
