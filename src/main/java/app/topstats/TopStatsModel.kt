/*
 * Holds per-participant top statistics as a Snapshot. It exposes shouldUpdate as isFresh,
 * isUpdated as isStale, the eTag as key and the push subscription subjects as items.
 */
package app.topstats

import app.datastream.Snapshot
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class TopStatsModel(
	val eventParticipants: List<EventParticipant>,
	val switchedParticipants: Boolean = false,

	override val timestamp: Long,
	val eTag: String?,
	val shouldUpdate: Boolean,
	val isUpdated: Boolean = false,
	val pushSubscriptionSubjects: List<String> = emptyList(),
) : Snapshot {
	override val isFresh get() = shouldUpdate
	/**
	 * TopStatsUpdater sets isUpdated after every merge, so merged snapshots report stale.
	 */
	override val isStale get() = isUpdated
	override val key get() = eTag
	override val items get() = pushSubscriptionSubjects

	/**
	 * Participants are matched to updates by id, and their stats by type.
	 */
	data class EventParticipant(
		val id: String,
		val side: TeamSide?,
		val stats: List<Statistic>
	) {
		data class Statistic(
			val type: String,
			val title: String,
			val label: String,
			val rawValue: Int
		)
	}
}
