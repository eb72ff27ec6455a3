package app.currentround

import app.badges.BadgeResolver
import eu.ralravik.multiplatform.components.badges.BadgesCurrentRoundComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundScoreComponentModel
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundScoreLabelComponentModel
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundScoreListComponentModel
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundWidgetComponentModel
import app.match.nodes.MatchHistory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import participant.ParticipantType
import components.ComponentList

/**
 * Maps MatchHistory DataModel to ComponentModel for the Current Round Widget.
 */
class CurrentRoundWidgetMapper : EventsContract, KoinComponent {

    private val badgesMapper: BadgeResolver by inject()

    /**
     * Throws ClassCastException unless the model is a MatchHistory; null is rejected too.
     */
    override fun mapModel(model: Any?): Any? {
        model as MatchHistory
        return toWidgetModel(model)
    }

    /**
     * Converts DataModel (MatchHistory) to widget ComponentModel.
     * Uses the first row of the first group of the first tab; returns an empty list
     * when that row has no score data.
     */
    fun toWidgetModel(dataModel: MatchHistory): ComponentList {
        // Get the current round data for the widget
        val scores = findRoundScores(dataModel)

        // Null when there is no tab, group or row; an empty gameHistory still builds a widget with
        // no score items.
        if (scores == null) {
            // No data available for the current round - return empty
            return ComponentList(emptyList())
        }

        // Convert scores to UI component models
        val scoreItems = scores.map { score ->
            MatchCurrentRoundScoreComponentModel(
                homeScore = createScoreLabel(score.homeScore, ParticipantType.HOME, score.changeParticipantType),
                awayScore = createScoreLabel(score.awayScore, ParticipantType.AWAY, score.changeParticipantType),
                badges = parseBadges(score.extraText)
            )
        }

        val widgetModel = MatchCurrentRoundWidgetComponentModel(
            header = HeadersListSectionDefaultComponentModel(title = findRoundTitle(dataModel)),
            scoreList = MatchCurrentRoundScoreListComponentModel(scoreItems)
        )

        return ComponentList(listOf(widgetModel))
    }

    /**
     * Gets the scores for the current round.
     */
    private fun findRoundScores(dataModel: MatchHistory): List<MatchHistory.Group.Row.GameHistory>? {
        // First row of the first group in the first tab
        val currentTab = dataModel.tabs.firstOrNull()
            ?.children?.filterIsInstance<MatchHistory.Group>()?.firstOrNull()
            ?.rows?.firstOrNull()

        return currentTab?.gameHistory
    }

    /**
     * Gets the title for the current round.
     */
    private fun findRoundTitle(dataModel: MatchHistory): String {
        // Title of the first group in the first tab
        return dataModel.tabs.firstOrNull()
            ?.children?.filterIsInstance<MatchHistory.Group>()?.firstOrNull()
            ?.title ?: ""
    }

    private fun createScoreLabel(
        score: String,
        participant: ParticipantType,
        liveParticipant: ParticipantType?
    ) = MatchCurrentRoundScoreLabelComponentModel(
        text = score,
        type = if (participant == liveParticipant) {
            MatchCurrentRoundScoreLabelComponentModel.Type.LIVE
        } else {
            MatchCurrentRoundScoreLabelComponentModel.Type.REGULAR
        }
    )

    /**
     * Splits a comma list of badge keys, skipping empty entries and keys the resolver cannot map;
     * for example "a,,b" resolves "a" and "b".
     */
    private fun parseBadges(value: String): List<BadgesCurrentRoundComponentModel> {
        return value
            .takeIf { it.isNotEmpty() }
            ?.split(',')
            ?.filter { it.isNotEmpty() }
            ?.map { badgesMapper.resolve(it) }
            ?.filterNotNull()
            ?: emptyList()
    }
}
