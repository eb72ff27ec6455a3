/*
 * Carries timestamped stat changes per participant. A null stats list leaves that participant
 * unchanged when merged.
 */
package app.topstats

import app.datastream.Timestamped

data class TopStatsModelUpdate(
	val updatedStatsList: List<UpdatedStats>,
	override val timestamp: Long,
) : Timestamped {
	data class UpdatedStats(
		val participantId: String,
		val stats: List<Statistic>?,
	) {
		data class Statistic(
			val type: String,
			val label: String,
			val rawValue: Int
		)
	}
}
