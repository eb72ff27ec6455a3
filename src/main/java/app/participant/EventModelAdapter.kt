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

/**
 * Adapts an EventModel to ResultState by reading the model on every property access; nothing is
 * cached, so each value reflects the model at the moment of the call.
 */
internal class EventModelAdapter(private val model: EventModel) : ResultState {

	override val isWinner: Boolean
		get() = model.isLive()

	override val scoreSpan: DataSource
		get() = model.scoreSpan

	/**
	 * Only a HOME or AWAY result maps to a side; a draw and an unset value both give null, so
	 * callers cannot tell them apart.
	 */
	override val teamSide: TeamSide?
		get() = when (model.homeImage) {
			null -> null
			Winner.DRAW -> null
			Winner.HOME -> TeamSide.HOME
			Winner.AWAY -> TeamSide.AWAY
		}

	override val event: EventContext
		get() = model.sport

	override val eventName: String
		get() = model.name

	override val isFinished: Boolean
		get() = model.hasNotes

	override val status: String
		get() = model.awayNameRaw

	override val isEmpty: Boolean
		get() = model.isScheduled()

	override val isLive: Boolean
		get() = model.isFinished()

	/**
	 * True only for the walkover status code; other terminal statuses yield false here.
	 */
	override val isCancelled: Boolean
		get() = model.statusId == EventStatus.Walkover.code()

	override val scoreProgress: Debouncer
		get() = model.clock

	override val duelInfo: AppComponent
		get() = model.eventData.sportFactory

	override val isPostponed: Boolean
		get() = model.eventEntity.isPostponed

	override fun getLocalizedText(type: IncidentType): String {
		return model.incidentList.resolve(model.statusText, type.key())
	}

	override val resultInfo: MatchPhase
		get() = model.sportCode

	override val isOvertime: Boolean
		get() = model.isEnded()

	override val period: Int
		get() = model.roundIndex

	override val setScores: Penalty
		get() = model.fixtureData

	/**
	 * A missing host name becomes an empty string, so this property is never null.
	 */
	override val homeScoreText: String
		get() = model.hostName ?: ""

	override val resultLabel: Label
		get() = model.resultLabel

	override fun getAwayScoreText(type: IncidentType): String {
		return model.incidentList.resolve(model.seasonName, type.key())
	}

	override val sport: String?
		get() = model.coachName

	override val stage: String
		get() = model.homeNameRaw

	/**
	 * Returns null when the away part scores hold no entry for the mapped part.
	 */
	override fun getAwayName(type: PartType): String? {
		return model.partScoresAway[type.toPartType()]
	}

	override fun getHomeName(type: PartType): String? {
		return model.partScoresHome[type.toPartType()]
	}
}
