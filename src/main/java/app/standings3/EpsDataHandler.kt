package app.standings3

import stats.BaseTabData
import stats.BaseTabData.BaseSubGroup.SecondaryTab
import stats.StatsData

/**
 * Turns the stats of an event into the participant rows of the player stats table: builds them
 * for one sub-group, filters and sorts them for a tab, and maps them to row components.
 */
interface EpsDataHandler {

    fun filterAndSort(
        participants: List<MappedParticipantInfo>,
        currentTabId: String,
        isDescending: Boolean,
        singleLineOnly: Boolean,
        overallTabId: String,
        additionalSortRules: List<SecondaryTab.SortOrder>,
    ): List<MappedParticipantInfo>

    fun buildParticipants(
        baseData: BaseTabData,
        statsData: StatsData,
        currentSubGroup: SecondaryTab,
    ): List<MappedParticipantInfo>

    fun mapToComponents(
        participants: List<MappedParticipantInfo>,
        highlightBest: Boolean,
    ): List<Any>

    fun isZeroOrEmpty(value: String?): Boolean
}
