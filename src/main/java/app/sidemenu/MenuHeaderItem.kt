/*
 * Header row model; its title serves as its identity when lists are diffed.
 */
package app.sidemenu

data class MenuHeaderItem(val title: String, val isPopular: Boolean) : MenuItem(MenuItem.VIEW_TYPE_HEADER)
