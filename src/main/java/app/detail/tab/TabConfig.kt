/*
 * Holds a maximum tab count that defaults to 2 and cannot be changed from outside the class.
 */
package app.detail.tab

class TabConfig {

    var maxTabs = DEFAULT_SPAN
        private set

    companion object {
        private const val DEFAULT_SPAN = 2
    }
}
