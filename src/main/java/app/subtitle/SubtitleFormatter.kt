/*
 * Builds a row subtitle. For a live stage with a current distance, it shows that distance followed
 * by the configured unit text; otherwise it shows the row's first TIME stat value, or an empty
 * string if there is none.
 */
package app.subtitle

import app.sport.status.EventStageType
import duel.detail.DetailSummaryModel
import duel.detail.EvneDexDetailCommonModel
import duel.detail.StatCategory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class SubtitleFormatter : KoinComponent {

    private val config: Config by inject()
    private val timeFormat: String =
        config.stringResources.getString(
            config.stringResources.distanceUnit,
        )

    fun buildSubtitle(row: DetailSummaryModel.Row, model: EvneDexDetailCommonModel): String {
        if (EventStageType.isLive(row.stageStatus) && !model.raceCurrentDistance.isNullOrEmpty()) {
            return "${model.raceCurrentDistance} $timeFormat"
        }

        return row.statsData.firstOrNull { it.type == StatCategory.TIME }?.value ?: ""
    }
}
