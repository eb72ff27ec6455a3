/*
 * Holds a tab's text, its live flag and a mutable event count.
 */
package app.tabs7

data class TabBadgeModel(
    val tabText: String,
    val isLive: Boolean,
    var eventCount: Int
)
