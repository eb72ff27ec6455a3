package app.maintabs

import androidx.annotation.DrawableRes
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
    MYFS(R.id.mainTabMyFs);

    /** The tab's icon in the bottom navigation bar. */
    @DrawableRes
    fun icon(): Int = when (this) {
        MATCHES -> R.drawable.ic_tab_matches
        LIVE_MATCHES -> R.drawable.ic_tab_live_matches
        NEWS -> R.drawable.ic_tab_news
        TABLES -> R.drawable.ic_tab_tables
        MYFS -> R.drawable.ic_tab_favorites
    }

    /** Whether a long press on the tab opens the sports menu, to pick the sport its list shows. */
    fun opensSportsMenu(): Boolean = this == MATCHES

    /** The id of the tab's destination in the bottom navigation graph. */
    fun toDestinationId(): Int = id

    /** The tab analytics reports; its name is the TAB_ID parameter (EventListNavigator reads it as type). */
    fun analyticsTab(): MainTab = this
    val type: MainTab get() = analyticsTab()
}
