/*
 * Sport row model; sportId is its identity when diffing, and the other fields are its content.
 */
package app.sidemenu

data class MenuSportItem(
    val sportId: Int,
    val title: String,
    val subtitle: String?,
    val liveMatchesCount: Int,
    val matchesCount: Int,
    val isSelected: Boolean
) : MenuItem(MenuItem.VIEW_TYPE_SPORT)
