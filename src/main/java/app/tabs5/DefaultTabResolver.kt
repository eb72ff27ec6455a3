/*
 * Picks the primary and secondary tab to show from the tab layout in BaseTabData and the stats in
 * StatsData. convert keeps the requested primary tab only when its secondary tabs yield qualifying
 * participants; otherwise it falls back to the first group that has nonzero stat items.
 * convertWithSource keeps the secondary tab only when it matches a participant's team.
 */
package app.tabs5

import app.standings3.EpsDataHandler
import stats.BaseTabData
import stats.StatsData

class DefaultTabResolver(private val epsDataHandler: EpsDataHandler) : Converter {
    override fun convert(currentPrimaryTab: String, baseData: BaseTabData, statsData: StatsData): String? {
        var primaryTabSelected: String? = currentPrimaryTab
        // The initial marker means "pick the first group"; it becomes null if subGroups is empty.
        if (primaryTabSelected == "PRIMARY_TAB_INITIAL") {
            primaryTabSelected = baseData.subGroups.firstOrNull()?.id
        }
        val selectedGroup = baseData.subGroups.firstOrNull { it.id == primaryTabSelected }
        // True only when the selected group exists and some participant across its secondary tabs
        // qualifies: any participant when filterGoalkeepers is false, and only goalkeepers when it
        // is true.
        val hasOverallStats = selectedGroup?.let { group ->
            group.secondaryTabs
                .map { epsDataHandler.buildParticipants(baseData, statsData, it) }
                .flatten()
                .any { !group.filterGoalkeepers || it.isGoalkeeper }
        } == true
        // Drops items whose value and raw value are both zero or empty, and keeps the rest.
        val statsList = statsData.statFilterItems.filter { statItem ->
            !(epsDataHandler.isZeroOrEmpty(statItem.value) && epsDataHandler.isZeroOrEmpty(statItem.rawValue))
        }

        val itemsPerGroup = statsList.groupBy { it.key }

        val groupsWithAnyStats = baseData.subGroups.filter { subGroup ->
            subGroup.secondaryTabs.any { itemsPerGroup[it.key]?.isNotEmpty() == true }
        }

        // Example: selection A has no qualifying participants and subGroups are A and B, where
        // only B has a secondary tab whose key has stat items, so the result is B; with no such
        // group it is null.
        if (!hasOverallStats) {
            primaryTabSelected = groupsWithAnyStats.firstOrNull()?.id
        }
        return primaryTabSelected
    }

    override fun convertWithSource(
        currentSecondaryTab: String,
        primaryTabSelected: String,
        baseData: BaseTabData,
        statsData: StatsData
    ): String {
        val primaryTab = baseData.subGroups.firstOrNull { it.id == primaryTabSelected }
        val hasStatsForSelectedSecondary = primaryTab?.secondaryTabs
            ?.map { epsDataHandler.buildParticipants(baseData, statsData, it) }
            ?.flatten()
            ?.any { it.teamId == currentSecondaryTab } == true

        // Otherwise, including when the primary tab is not found, it falls back to the overall
        // tab.
        return if (hasStatsForSelectedSecondary) {
            currentSecondaryTab
        } else {
            "overall"
        }
    }
}
