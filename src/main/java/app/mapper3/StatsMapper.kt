/*
 * Builds a TopStatsModel from the detail query by gathering every participant's subscription
 * subjects into one flat list, reading the switched-participants flag (absent counts as false) and
 * mapping each participant through toTeamModel. A missing event throws ContentException. One
 * TopStatsUpdater, created new for each call unless one is supplied, is shared by all participants
 * of that call.
 */
package app.mapper3

import app.error.ContentException
import app.graphql.DetailSummaryOddsStatsQuery
import app.match.helpers.EventMapper
import app.topstats.TopStatsModel
import app.topstats.TopStatsUpdater
import dtoenums.ParticipantSide
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

fun DetailSummaryOddsStatsQuery.Data.toStatsModel(
    timestamp: Long,
    eTag: String?,
    shouldUpdate: Boolean,
    topStatsModelUpdater: TopStatsUpdater = TopStatsUpdater()
): TopStatsModel =
    findEventById?.let { findEventById ->
        val topStatsModelEventParticipants = findEventById.eventParticipants.map { participant ->
            (participant.subscriptionSubjects?.updateStatsSubscriptionSubjects
                ?: emptyList())
        }.flatten()
        val switchedParticipants: Boolean = findEventById.tournamentStage.tournament.tournamentTemplate.switchedParticipants ?: false
        val eventParticipants = findEventById.eventParticipants.map { participant ->
            toTeamModel(participant, topStatsModelUpdater)
        }

        TopStatsModel(
            eventParticipants,
            switchedParticipants,
            timestamp,
            eTag,
            shouldUpdate,
            false,
            topStatsModelEventParticipants,
        )
    } ?: throw ContentException("Can't create Model from ${DetailSummaryOddsStatsQuery.Data::class.simpleName}")

private fun toTeamModel(
    participant: DetailSummaryOddsStatsQuery.Data.FindEventById.EventParticipant,
    topStatsModelUpdater: TopStatsUpdater
): TopStatsModel.EventParticipant {
    val attributes = EventMapper.mapAttributes(participant.updateStats)
    val participantId = participant.id
    // Any side other than HOME or AWAY leaves the side null.
    val participantSide = when (participant.type.side) {
        ParticipantSide.HOME -> TeamSide.HOME
        ParticipantSide.AWAY -> TeamSide.AWAY
        else -> null
    }

    // Only the first stats entry is read. A null or empty stats list gives no statistics, and a
    // missing label becomes an empty string.
    val statistics = participant.stats?.firstOrNull()?.values?.map { stat ->
        topStatsModelUpdater.updateStatData(TopStatsModel.EventParticipant.Statistic(
            stat.type,
            stat.name,
            stat.label ?: "",
            parseScoreThousandths(stat.value ?: "")
        ), attributes)
    } ?: emptyList()
    return TopStatsModel.EventParticipant(
        participantId,
        participantSide,
        statistics
    )
}

/**
 * Scales a decimal string by 1000 and truncates toward zero: "1.5" gives 1500, "-0.0019" gives -1,
 * and empty or non-numeric text gives 0.
 */
fun parseScoreThousandths(value: String): Int = ((value.toDoubleOrNull() ?: 0.0) * 1000).toInt()
