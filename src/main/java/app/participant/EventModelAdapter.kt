/*
 * Presents an EventModel through the ResultState interface and keeps no state beyond the wrapped
 * model. Most members forward a model property or method directly. The rest compute small values:
 * they turn the winner value into a team side, compare the status code with the walkover code,
 * replace a missing host name with an empty string, or look up part scores and localized texts by
 * the requested type.
 */
package app.participant

import app.di8.AppComponent
import app.event.model.EventContext
import app.eventlist.filler.EventWinner as Winner
import app.feature.Debouncer
import app.format.Label
import app.render.contracts.DataSource
import app.results.ui.ResultState
import app.sport.status.EventStatus
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import match.model.builder.MatchPhase
import score.Penalty
import score.IncidentType
import parts.PartType

internal class EventModelAdapter(private val model: EventModel) : ResultState {

	override fun isWinner(): Boolean =
		model.isLive()

	override fun getScoreSpan(): DataSource =
		model.scoreSpan

	/**
	 * HOME and AWAY map to their own sides, but DRAW and a missing value both give null, so a null
	 * here does not tell a draw apart from no value.
	 */
	override fun getTeamSide(): TeamSide? =
		when (model.homeImage) {
			null -> null
			Winner.DRAW -> null
			Winner.HOME -> TeamSide.HOME
			Winner.AWAY -> TeamSide.AWAY
		}

	override fun getEvent(): EventContext =
		model.sport

	override fun getEventName(): String =
		model.name

	override fun getStageOrder(): Int =
		model.stageOrder

	override fun isFinished(): Boolean =
		model.hasNotes

	override fun getStatus(): String =
		model.awayNameRaw

	override fun isEmpty(): Boolean =
		model.isScheduled()

	override fun isLive(): Boolean =
		model.isFinished()

	override fun isCancelled(): Boolean =
		model.statusId == EventStatus.Walkover.code

	override fun getScoreProgress(): Debouncer =
		model.clock

	override fun getDuelInfo(): AppComponent =
		model.eventData.sportFactory

	override fun isPostponed(): Boolean =
		model.isPostponed

	/**
	 * The incident list resolves a model text together with the incident type's key, and
	 * getAwayScoreText does the same with the season name.
	 */
	override fun getLocalizedText(type: IncidentType): String {
		return model.incidentList.resolve(model.statusText, type.key())
	}

	override fun getResultInfo(): MatchPhase =
		model.sportCode

	override fun isOvertime(): Boolean =
		model.isEnded()

	override fun getPeriod(): Int =
		model.roundIndex

	override fun getSetScores(): Penalty =
		model.fixtureData

	override fun getHomeScoreText(): String =
		model.hostName ?: ""

	override fun getResultLabel(): Label =
		model.resultLabel

	override fun getAwayScoreText(type: IncidentType): String {
		return model.incidentList.resolve(model.seasonName, type.key())
	}

	override fun getSport(): String? =
		model.coachName

	override fun getStage(): String =
		model.homeNameRaw

	/**
	 * The PartType is first converted to a ScorePart, which is the key into the away part-score
	 * map. A missing key yields null, and a non-String value makes the cast throw
	 * ClassCastException; getHomeName works the same way on the home map.
	 */
	override fun getAwayName(type: PartType): String? {
		return model.partScoresAway[type.toPartType()] as String?
	}

	override fun getHomeName(type: PartType): String? {
		return model.partScoresHome[type.toPartType()] as String?
	}
}
