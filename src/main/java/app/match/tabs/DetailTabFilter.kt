/*
 * Works out which match-detail tabs to show. A resolver is built once from a fixed set of
 * supported tabs plus any sport-specific extras. Each call asks it to order the tabs for the given
 * features, then drops tabs whose own switch is off: odds go through a geo-IP rule check, the
 * report follows a config flag, and every other tab is kept.
 */
package app.match.tabs

import app.betting2.BooleanCombiner
import app.config.AppConfig
import app.tabs6.FeatureTabResolver
import app.tabs6.TabKind
import feature.ComponentFeature

class DetailTabFilter(
    private val config: AppConfig,
    private val geoIpValidator: BooleanCombiner,
    additionalTabsForSport: () -> Set<TabKind> = { emptyTabSet() },
    mpAvailableTabsResolverFactory: (Set<TabKind>) -> FeatureTabResolver = {
        createTabResolver(it)
    },
) {
    // Built once per instance, so additionalTabsForSport is read only here and later changes to
    // its result are not seen; extras already in the list are absorbed by the set.
    private val tabResolver: FeatureTabResolver =
        mpAvailableTabsResolverFactory.invoke(
            buildSet<TabKind> {
                add(TabKind.SUMMARY)
                add(TabKind.STATISTICS)
                add(TabKind.PLAYER_STATS)
                add(TabKind.LINEUPS)
                add(TabKind.PREDICTED_LINEUPS)
                add(TabKind.LIVE_COMMENTS)
                add(TabKind.MATCH_HISTORY)
                add(TabKind.HIGHLIGHTS)
                add(TabKind.ODDS)
                add(TabKind.HEAD2HEAD)
                add(TabKind.STANDING)
                add(TabKind.DRAW)
                add(TabKind.NEWS)
                add(TabKind.REPORT)
                addAll(additionalTabsForSport())
            },
        )

    fun filterAvailableTabs(
        features: Set<ComponentFeature>,
        forceEnabled: Boolean,
    ): List<TabKind> =
        tabResolver
            .orderTabs(features)
            .filter { tabKind ->
                isTabEnabled(tabKind, forceEnabled)
            }

    private fun isTabEnabled(tab: TabKind, forceEnabled: Boolean) =
        when (tab) {
            // forceEnabled goes to the combiner along with the geo-IP rules rather than overriding
            // them here, so how the two combine is up to BooleanCombiner.
            TabKind.ODDS -> geoIpValidator.combine(config.settings().odds().geoIpRules(), forceEnabled)
            TabKind.REPORT -> config.features().reportTab().get()
            else -> true
        }

    companion object {

        private fun emptyTabSet(): Set<TabKind> = emptySet()

        /**
         * The default resolver accepts a tab only when it is in the supported set passed in.
         */
        private fun createTabResolver(platformTabs: Set<TabKind>): FeatureTabResolver =
            FeatureTabResolver { platformTabs.isTabInSet(it) }

        private fun Set<TabKind>.isTabInSet(tab: TabKind) = contains(tab)
    }
}
