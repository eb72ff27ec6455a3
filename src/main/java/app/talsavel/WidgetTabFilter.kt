/*
 * Maps a widget's features to the distinct tabs it may show, chosen from five tab kinds, with the
 * news tab shown only when a flag enables it.
 */
package app.talsavel

import app.detail.viewmodel.FeatureContract
import app.tab.TabNavigation
import app.tabs6.TabKind

class WidgetTabFilter(private val fsNewsEnabled: Boolean) : TabNavigation {
    /**
     * setOf keeps insertion order, so if a feature matches several tabs, the one listed earlier
     * here wins.
     */
    private val visibleTabs = setOf(TabKind.STANDING, TabKind.DRAW, TabKind.RESULTS, TabKind.FIXTURES, TabKind.FS_NEWS)

    /**
     * Example: if features X and Y are both accepted by STANDING and Z by no tab, the result is
     * [STANDING]. Unmatched features are dropped, and repeats collapse into the first occurrence.
     */
    override fun map(dataModel: FeatureContract.DataModel): List<TabKind> {
        // Each feature maps to the first tab whose predicate accepts it on its own
        return dataModel.features.mapNotNull { feature ->
            visibleTabs.firstOrNull { tab -> tab.featureMatcher(setOf(feature)) }
        }.toSet().filter { isTabVisible(it) }
    }

    fun isTabVisible(tab: TabKind): Boolean {
        return when (tab) {
            // News shows only when enabled, and every other kind always passes.
            TabKind.FS_NEWS -> fsNewsEnabled
            else -> true
        }
    }
}
