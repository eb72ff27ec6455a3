package app.topstats2

import app.incident.IncidentStatisticsContract
import app.tab.ViewEvents
import app.topstats.TopStatsModel
import components.ComponentList
import eu.ralravik.multiplatform.components.badges.BadgesLiveComponentModel
import eu.ralravik.multiplatform.components.buttons.text.ButtonsTextSmallComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.eventStatistics.MatchStatisticsComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.summary.StatsWidgetComponentModel
import eu.ralravik.multiplatform.navigation.DetailTabs
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class DefaultTopStatsViewStateFactory : TopStatsViewStateFactory, KoinComponent {
    private val statsMapper: IncidentStatisticsContract by inject()
    private val componentsBuilder: Config by inject()

    override fun data(model: Pair<TopStatsModel, Boolean>, state: ViewEvents.Empty): ComponentList {

        val (data, statsHighlighted) = model

        // A null result means a participant side is missing; both that and an empty list yield an
        // empty component list.
        val stats = buildStatistics(data)
            ?.map {
                // Each statistics model must map to a MatchStatisticsComponentModel, or the cast
                // throws.
                statsMapper.map(it) as MatchStatisticsComponentModel
            }

        if (stats != null && stats.isNotEmpty()) {
            return ComponentList(
                listOf(
                    StatsWidgetComponentModel(
                        header = HeadersListSectionDefaultComponentModel(
                            title = componentsBuilder.stringResources.getString(componentsBuilder.stringResources.headerTitle),
                            liveBadge = if (statsHighlighted) {
                                // The live badge is shown only when the stats are flagged as
                                // highlighted.
                                BadgesLiveComponentModel(
                                    text = componentsBuilder.stringResources.getString(componentsBuilder.stringResources.liveBadgeText)
                                )
                            } else {
                                null
                            }
                        ),
                        stats = stats,
                        button = ButtonsTextSmallComponentModel(
                            text = componentsBuilder.stringResources.getString(componentsBuilder.stringResources.detailButtonText),
                            isEnabled = false,
                            type = ButtonsTextSmallComponentModel.Type.PRIMARY
                        ),
                        configuration = StatsWidgetComponentModel.Configuration(
                            tabType = DetailTabs.STATISTICS,
                        )
                    )
                )
            )
        }

        return ComponentList(emptyList())
    }

    fun findTeamStats(
        side: TeamSide,
        eventParticipants: List<TopStatsModel.EventParticipant>
    ): TopStatsModel.EventParticipant? {
        // If several participants share a side, the first one wins; none gives null.
        return eventParticipants.firstOrNull { it.side == side }
    }

    // Pairs each stat of the first shown participant with the matching stat of the other;
    // sides are swapped when participants are switched. Null if either side is missing.
    fun buildStatistics(model: TopStatsModel): List<IncidentStatisticsContract.Model>? {
        val homeTeam = findTeamStats(
            if (model.switchedParticipants) TeamSide.AWAY else TeamSide.HOME,
            model.eventParticipants
        ) ?: return null
        val awayTeam = findTeamStats(
            if (model.switchedParticipants) TeamSide.HOME else TeamSide.AWAY,
            model.eventParticipants
        ) ?: return null

        // Zip stops at the shorter list, so stats without a counterpart on the other side are
        // dropped; pairing is by position, not by title.
        return homeTeam.stats.zip(awayTeam.stats)
            .map {
                IncidentStatisticsContract.Model(
                    name = it.first.title,
                    labelHome = it.first.label,
                    labelAway = it.second.label,
                    valueRawHome = it.first.rawValue,
                    valueRawAway = it.second.rawValue
                )
            }
    }
}
