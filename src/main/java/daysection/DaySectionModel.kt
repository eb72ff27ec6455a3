/*
 * Holds one day's section data, with a mutable event count and visibility flag.
 */
package daysection

import app.tabs7.TabType

data class DaySectionModel(
    val day: Int,
    val timeInMillis: Long,
    var eventCount: Int,
    val tab: TabType
) {
    var visible = true
}
