/*
 * Decides which detail tabs to show from component features and a live flag. Candidates are a
 * fixed set of tab kinds plus the sport config's additional tabs. SUMMARY is always included, each
 * feature claims at most the first unclaimed tab whose matcher accepts it, and ODDS and REPORT
 * then pass runtime checks.
 */
package app.detail.viewmodel

import app.betting2.BooleanCombiner
import app.tab.TabNavigation
import app.tabs6.TabKind
import config.SportConfig
import feature.ComponentFeature

class TabFilter(
    private val config: SportConfig,
    private val oddsComparisonEnabled: (Boolean) -> Boolean,
    private val matchReportsEnabled: () -> Boolean,
    private val geoIpValidator: BooleanCombiner,
) : TabNavigation {

    private val availableFeatures = mutableSetOf(
        TabKind.SUMMARY,
        TabKind.STATISTICS,
        TabKind.PLAYER_STATS,
        TabKind.LINEUPS,
        TabKind.PREDICTED_LINEUPS,
        TabKind.LIVE_COMMENTS,
        TabKind.MATCH_HISTORY,
        TabKind.HIGHLIGHTS,
        TabKind.ODDS,
        TabKind.HEAD2HEAD,
        TabKind.STANDING,
        TabKind.DRAW,
        TabKind.NEWS,
        TabKind.REPORT,
    ).apply {
        // Duplicates of built-in kinds collapse, keeping the built-in position.
        addAll(config.detail.additionalTabs)
    }.toSet()

    override fun map(dataModel: FeatureContract.DataModel): List<TabKind> {
        return filter(dataModel)
    }

    fun filter(dataModel: FeatureContract.DataModel): List<TabKind> {
        return selectTabs(dataModel.features).filter { isTabVisible(it, dataModel.isLive) }
    }

    private fun selectTabs(features: Set<ComponentFeature>): List<TabKind> {
        val leftOvers = availableFeatures.toMutableSet()
        leftOvers.remove(TabKind.SUMMARY)
        val selectedTabs = mutableSetOf(TabKind.SUMMARY)

        // each feature enables at most one of the remaining tabs
        for (feature in features) {
            for (tabKind in leftOvers) {
                val predicate = tabKind.featureMatcher
                if (predicate(setOf(feature))) {
                    selectedTabs.add(tabKind)
                    // The break right after the removal ends iteration before the set is read
                    // again, and a claimed tab cannot be matched by a later feature.
                    leftOvers.remove(tabKind)
                    break
                }
            }
        }
        // Order is SUMMARY first, then tabs in the order features claimed them; for example,
        // features matching LINEUPS then ODDS give [SUMMARY, LINEUPS, ODDS].
        return selectedTabs.toList()
    }

    private fun isTabVisible(tabKind: TabKind, isLiveData: Boolean): Boolean {
        return when (tabKind) {
            TabKind.ODDS -> {
                // ODDS visibility comes from the combiner, given the odds-comparison flag for this
                // live state and the live flag itself.
                geoIpValidator.combine(
                    oddsComparisonEnabled(isLiveData),
                    isLiveData
                )
            }
            TabKind.REPORT -> {
                matchReportsEnabled()
            }
            else -> true
        }
    }
}
