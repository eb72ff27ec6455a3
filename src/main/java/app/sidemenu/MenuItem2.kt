/*
 * Base of the menu rows; each subtype fixes the viewType that the adapter switches on.
 */
package app.sidemenu

sealed class MenuItem(val viewType: Int) {

    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_SPORT = 2
    }
}
