/*
 * Maps a tab key, used as a TabKind ordinal, to that kind and to its title for sportId.
 */
package app.detail.header

import app.match.tabs.KeyMapper
import app.tabs6.TabKind

class TabNameFormatter(
    val sportId: Int,
    private val tabNameResolver: DetailTabTitles,
) : KeyMapper {
    override fun keyToString(key: Long): String {
        return tabNameResolver.getTabTitle(keyToItem(key), sportId)
    }

    override fun keyToItem(key: Long): TabKind {
        return TabKind.values()[key.toInt()]
    }
}
