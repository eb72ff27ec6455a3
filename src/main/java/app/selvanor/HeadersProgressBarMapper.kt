/*
 * Turns a tournament timeline model into the header progress bar model: overall progress as a
 * fraction of elapsed days, start and end date labels, and milestones placed on the bar.
 * buildModel takes the earliest stage start and the latest stage end as the bar's span, and
 * buildMilestones positions markers over that span through calculateProgress. The milestones are
 * then sorted by position and passed through propagateFirstProgress, groupByTitle and
 * groupMilestones, in that order.
 */
package app.selvanor

import app.time.ClockSync
import app.time.DateFormatter2
import app.time.TimeUtils
import app.time.TimeZoneProvider
import app.config.AppConfigHolder
import settings.Config
import eu.ralravik.multiplatform.components.headers.pritavex.HeadersProgressBarComponentModel
import eu.ralravik.multiplatform.components.headers.pritavex.HeadersProgressBarItemComponentModel
import eu.ralravik.multiplatform.components.headers.pritavex.MilestoneComponentModel
import resources.Icon2
import league.detail.ProgressTimelineModel
import config.ProgressBarConfig
import icons.Icon
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HeadersProgressBarMapper(
    private val timeZoneProvider: TimeZoneProvider,
    private val currentTimeInSecondsProvider: () -> Int = { ClockSync.currentTimeSeconds().toInt() }
) : ProgressBarMapper, KoinComponent {

    private val koinStatsProvider: Config by inject()

    override fun map(model: Any?): HeadersProgressBarComponentModel {
        // Any argument that is not a ProgressTimelineModel, null included, makes this cast throw.
        return buildModel(model as ProgressTimelineModel)
    }

    private fun buildModel(dataModel: ProgressTimelineModel): HeadersProgressBarComponentModel {
        // minOf and maxOf throw on an empty stage list, so at least one stage is required.
        val tournamentStartTimestamp = dataModel.stages.minOf { it.stageStartTimestamp }
        val tournamentEndTimestamp = dataModel.stages.maxOf { it.stageEndTimestamp }
        val totalDays = TimeUtils.daysBetween(tournamentStartTimestamp, tournamentEndTimestamp)
        val milestones = buildMilestones(
            stages = dataModel.stages,
            startDate = tournamentStartTimestamp,
            totalDays = totalDays,
            remoteMarkerIcon = AppConfigHolder.icons.milestoneMarker,
        )
        val currentTimestamp = currentTimeInSecondsProvider()
        // Progress is capped at 1
        val progress = when {
            // Before the start, progress is null rather than 0, and a zero-day span counts as
            // complete. For example, on a 10-day span, 4 days in gives 0.4, while 15 days in gives
            // 1.5, which takeIf rejects, so the value becomes 1.
            tournamentStartTimestamp > currentTimestamp -> null
            totalDays == 0 -> 1F
            else -> (TimeUtils.daysBetween(tournamentStartTimestamp, currentTimeInSecondsProvider()).toFloat() / totalDays)
                .takeIf { it <= 1F } ?: 1F
        }
        val startDate = DateFormatter2.DateShortFormat.formatSecondsInZone(tournamentStartTimestamp, timeZoneProvider)
        val endDate = DateFormatter2.DateShortFormat.formatSecondsInZone(tournamentEndTimestamp, timeZoneProvider)
        return HeadersProgressBarComponentModel(
            title = koinStatsProvider.stringResources.getString(koinStatsProvider.stringResources.tournamentProgressTitle),
            currentProgress = progress,
            milestones = milestones,
            startLabel = startDate,
            endLabel = endDate,
            infoIcon = Icon(AppConfigHolder.icons.dateDivider.drawableId),
            configuration = ProgressBarConfig(dataModel.sportId, dataModel.tournamentId, dataModel.tournamentStageId)
        )
    }

    // Returns the fraction of totalDays elapsed by the timestamp, with no cap, so 3 days into a
    // 12-day span gives 0.25. On a zero-day span it returns 1 if the timestamp has already passed
    // and 0 otherwise.
    private fun calculateProgress(totalDays: Int, startDate: Int, timestamp: Int): Float {
        return if (totalDays == 0) {
            if (timestamp < currentTimeInSecondsProvider()) 1F else 0F
        } else {
            TimeUtils.daysBetween(startDate, timestamp).toFloat() / totalDays
        }
    }

    private fun buildMilestones(
        stages: List<ProgressTimelineModel.Stage>,
        startDate: Int,
        totalDays: Int,
        remoteMarkerIcon: Icon2?,
    ): List<MilestoneComponentModel> {
        // sortedWith is stable, so this start-then-end order decides ties in the later sort by
        // position.
        val milestones = stages
            .sortedWith(compareBy<ProgressTimelineModel.Stage> { it.stageStartTimestamp }.thenBy { it.stageEndTimestamp })
            .flatMap { stage ->
                val stageStartDate = DateFormatter2.DateShortFormat.formatSecondsInZone(stage.stageStartTimestamp, timeZoneProvider)
                // Only a final stage adds a second, significant milestone at its end, which
                // carries the remote marker icon and no date text.
                val endStepModel = if (stage.isFinal) {
                    MilestoneComponentModel(
                        position = calculateProgress(
                            startDate = startDate,
                            timestamp = stage.stageEndTimestamp,
                            totalDays = totalDays
                        ),
                        title = koinStatsProvider.stringResources.getString(koinStatsProvider.stringResources.finalTitle),
                        separator = "\u2013",
                        startDate = null,
                        endDate = null,
                        dateSeparator = DateFormatter2.DateFormat2.formatSecondsInZone(stage.stageEndTimestamp, timeZoneProvider),
                        item = HeadersProgressBarItemComponentModel(
                            type = HeadersProgressBarItemComponentModel.Type.SIGNIFICANT,
                            configuration = remoteMarkerIcon
                        ),
                    )
                } else {
                    null
                }
                // endDate is always the dash here, so grouping later by start and end date gives
                // the same groups as grouping by start date alone.
                val startStepModel = MilestoneComponentModel(
                    position = calculateProgress(
                        startDate = startDate,
                        timestamp = stage.stageStartTimestamp,
                        totalDays = totalDays
                    ),
                    title = stage.title,
                    separator = "\u2013",
                    startDate = stageStartDate,
                    endDate = "-",
                    dateSeparator = DateFormatter2.DateFormat2.formatSecondsInZone(stage.stageEndTimestamp, timeZoneProvider),
                    item = HeadersProgressBarItemComponentModel(
                        type = HeadersProgressBarItemComponentModel.Type.REGULAR,
                        configuration = null
                    ),
                )
                listOfNotNull(endStepModel, startStepModel)
            }
            .sortedWith(MilestoneProgressComparator)
            .propagateFirstProgress()
        // groupBy keeps groups in order of first appearance, so the result is ordered by group
        // rather than strictly by position.
        return milestones.groupByTitle().groupMilestones()
    }

    private fun List<MilestoneComponentModel>.propagateFirstProgress(): List<MilestoneComponentModel> {
        // After the ascending sort, the last non-null position is the largest one, and it becomes
        // every milestone's lastPosition; it is null for an empty list.
        val firstPosition = mapNotNull { it.position }.lastOrNull()
        return map { it.copy(lastPosition = firstPosition) }
    }

    // Groups by startDate, so all final milestones, whose startDate is null, fall into one group.
    // In each group, only the first milestone and those with a marker configuration keep their
    // position.
    private fun List<MilestoneComponentModel>.groupByTitle(): List<MilestoneComponentModel> = buildList {
        this@groupByTitle.groupBy { it.startDate }.values.forEach { listOfTheSameTitle ->
            addAll(
                listOfTheSameTitle.mapIndexed { index, item ->
                    when {
                        index == 0 || item.item.configuration != null -> item
                        else -> item.copy(position = null)
                    }
                }
            )
        }
    }

    // Later milestones in each date group lose their date texts, so the same dates are shown only
    // once; milestones with a marker configuration keep them.
    private fun List<MilestoneComponentModel>.groupMilestones(): List<MilestoneComponentModel> = buildList {
        this@groupMilestones.groupBy { it.startDate to it.endDate }.values.forEach { listOfTheSameTitleNDate ->
            addAll(
                listOfTheSameTitleNDate.mapIndexed { index, item ->
                    when {
                        index == 0 || item.item.configuration != null -> item
                        else -> item.copy(
                            separator = null,
                            startDate = null,
                            endDate = null,
                            dateSeparator = null,
                        )
                    }
                }
            )
        }
    }

    companion object
}

private object MilestoneProgressComparator : Comparator<MilestoneComponentModel> {
    override fun compare(a: MilestoneComponentModel, b: MilestoneComponentModel): Int {
        // compareValues ranks a null position before any number.
        return compareValues(a.position, b.position)
    }
}
