/*
 * Merges a TopStatsModelUpdate into a TopStatsModel as a Combiner. Each participant takes the last
 * update entry with its id, and its stats are updated one by one through applyFilteredUpdates. The
 * private overload keeps the old type and title and takes the label and rawValue from the update.
 * The result gets the update's timestamp and is marked updated.
 */
package app.topstats

import app.datastream.Combiner
import app.datastream.applyFilteredUpdates

class TopStatsUpdater : Combiner<TopStatsModel, TopStatsModelUpdate> {

	override fun combine(
		oldData: TopStatsModel,
		updateData: TopStatsModelUpdate
	): TopStatsModel {
		val updatedEventParticipants = oldData.eventParticipants.map { participant ->
			updateData.updatedStatsList.findLast { it.participantId == participant.id }?.let { updatedStats ->
				updatedStats.stats?.let { stats ->
					val updatedStatList = participant.stats.map { stat ->
						updateStatData(stat, stats)
					}
					participant.copy(stats = updatedStatList)
				}
			} ?: participant
		}
		// The timestamp and isUpdated change even when no participant matched.
		return oldData.copy(
			eventParticipants = updatedEventParticipants,
			timestamp = updateData.timestamp,
			isUpdated = true
		)
	}

	fun updateStatData(
		oldStat: TopStatsModel.EventParticipant.Statistic,
		list: List<TopStatsModelUpdate.UpdatedStats.Statistic>?
	): TopStatsModel.EventParticipant.Statistic {
		return applyFilteredUpdates(
			data = oldStat,
			list = list,
			filterPredicate = { it.type == oldStat.type },
			updateData = ::updateStatData
		)
	}

	private fun updateStatData(
		oldStat: TopStatsModel.EventParticipant.Statistic,
		update: TopStatsModelUpdate.UpdatedStats.Statistic
	) = TopStatsModel.EventParticipant.Statistic(
		type = oldStat.type,
		title = oldStat.title,
		label = update.label,
		rawValue = update.rawValue
	)
}
