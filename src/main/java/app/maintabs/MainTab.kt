package app.maintabs

import eu.ralravik.RalraVik_cz.R

/**
 * The tabs of the main screen's bottom navigation, in display order. [id] is the id of the tab's
 * destination in the main navigation graph, so a destination reached by any route selects its tab.
 */
enum class MainTab(val id: Int) {
    MATCHES(R.id.mainTabMatches),
    LIVE_MATCHES(R.id.mainTabLiveMatches),
    NEWS(R.id.mainTabNews),
    TABLES(R.id.mainTabTables),
    MYFS(R.id.mainTabMyFs),
}
