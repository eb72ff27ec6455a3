/*
 * Holds the label text and whether the badge uses primary styling.
 */
package app.badge

data class BottomNavigationBarBadgeComponentModel(
    val text: String,
    val isBackgroundColorBadgePrimary: Boolean,
)
