package app.standings3

import app.typography.EventPlayersStatsTextStyle
import footer.DescriptionFooterModel
import headers.competition.HeadersListMainComponentModel2
import resources.Icon2
import stats.BaseTabData
import tabs.tertiary.TabsTertiaryComponentModel
import theme.ColorScheme

/**
 * Builds the parts of the player stats table around its rows: the header of a sub-stat, the
 * footer describing it and the tabs of the teams.
 */
interface EpsComponentFactory {

    fun buildHeader(
        arrowImage: Icon2,
        subStatTitle: String,
        subStatId: String,
        colors: ColorScheme,
    ): HeadersListMainComponentModel2

    fun buildSubStat(
        description: String,
        statLabel: String,
        colors: ColorScheme,
        textStyle: EventPlayersStatsTextStyle,
    ): DescriptionFooterModel

    fun buildTabs(
        baseData: BaseTabData,
        mappedParticipants: List<MappedParticipantInfo>,
        selectedTab: String,
        overallTrans: String,
        baseTabId: String,
    ): TabsTertiaryComponentModel
}
