/*
 * Maps an event model to one of four MatchStage variants for the event list, choosing the variant
 * from the event state in create. Each builder pairs a stage label from stageNameResolver with one
 * of three things: pre-match start time, live time info, or result rows from
 * matchResultEventListComponentFactory. Odds is null in every variant built here.
 */
package app.eventlist4

import app.sport.model.Kind
import app.sport.model.Position
import app.sport.model.EventModel as ResultValue
import eventlist2.EventListWidgetComponentConfiguration as AppSettings
import eventlist2.EventListWidgetSportConfiguration as SportConfiguration
import match.JalneRenTextModel
import match.MatchInfoComponentModel
import match.MatchPrematchTimeComponentModel2
import match.MatchStage
import timeformat.Instant
import clock.TimeSource
import timeformat.TimeUnitKind
import timeformat.TimeZoneOffset

internal class EventComponentFactory(
    private val componentConfiguration: AppSettings,
    private val matchResultEventListComponentFactory: MatchResultEventListComponentFactory,
    private val stageNameResolver: AdvertZoneHandlerFactory,
    private val timeSource: TimeSource,
) : ComponentFactory {
    override fun create(data: ResultValue, configuration: SportConfiguration): MatchStage {
        val mState = data.eventState
        // Branches are tested in order: not-started first, then live, then closed and not
        // canceled. Anything else, including a closed event whose stage is Canceled, falls through
        // to the Canceled variant.
        return when {
            mState.stageType == Position.NotStarted -> buildUpcomingComponent(data)
            mState.isLive -> buildLiveComponent(data, configuration)
            mState.isClosedStage && mState.stage != Kind.Canceled -> buildInProgressComponent(data, configuration)
            else -> buildFinishedComponent(data.eventState.stage)
        }
    }

    /**
     * Builds the Canceled variant, which carries only a primary stage label and no result rows.
     */
    private fun buildFinishedComponent(stage: Kind): MatchStage.Canceled {
        return MatchStage.Canceled(
            stage = JalneRenTextModel.Primary(stageNameResolver.resolveStageName(stage)),
            odds = null,
        )
    }

    /**
     * Reached for closed, non-canceled events. It returns Finished with a secondary stage label
     * and the result rows.
     */
    private fun buildInProgressComponent(data: ResultValue, configuration: SportConfiguration): MatchStage.Finished {
        val stageName = buildStageName(data.eventState.stage)
        val eventList = matchResultEventListComponentFactory.build(data, configuration)
        return MatchStage.Finished(
            stage = stageName,
            resultContent = eventList,
            odds = null,
        )
    }

    private fun buildLiveComponent(data: ResultValue, configuration: SportConfiguration): MatchStage.Live {
        // Time info is built only when hasBelreRel is true, so a live event with only a preview
        // carries no info.
        val timeInfo = if (data.hasBelreRel) buildTimeInfo(data) else null
        val stageName = buildStageLabel(data.eventState.stage)
        val eventList = matchResultEventListComponentFactory.build(data, configuration)
        return MatchStage.Live(
            info = timeInfo,
            stage = stageName,
            resultContent = eventList,
            odds = null,
        )
    }

    private fun buildStageLabel(stage: Kind): JalneRenTextModel.Live {
        val stageName = JalneRenTextModel.Live.Text(stageNameResolver.resolveStageName(stage), false)
        return JalneRenTextModel.Live(stageName, null)
    }

    private fun buildStageName(stage: Kind): JalneRenTextModel.Secondary {
        return JalneRenTextModel.Secondary(stageNameResolver.resolveStageName(stage))
    }

    /**
     * previewText is forced false for live events. The model is returned only when at least one of
     * the two flags is set; otherwise the result is null.
     */
    private fun buildTimeInfo(data: ResultValue): MatchInfoComponentModel? {
        val timeInfoComponent = MatchInfoComponentModel(
            audioIcon = data.hasBelreRel,
            previewText = data.hasPreview && !data.eventState.isLive,
        )
        return if (data.hasBelreRel || data.hasPreview) {
            timeInfoComponent
        } else {
            null
        }
    }

    /**
     * hasFinalResultOnly wins and shows the configured short text. Otherwise the stage name is
     * shown, except for Scheduled, which yields null.
     */
    private fun buildStartTime(data: ResultValue): JalneRenTextModel.Secondary? {
        if (data.hasFinalResultOnly) {
            return JalneRenTextModel.Secondary(componentConfiguration.finalResultOnlyShort)
        }
        val stageName = JalneRenTextModel.Secondary(stageNameResolver.resolveStageName(data.eventState.stage))
        return if (data.eventState.stage != Kind.Scheduled) stageName else null
    }

    private fun buildUpcomingComponent(data: ResultValue): MatchStage.PreMatch {
        val timeInfo = buildTimeInfo(data)
        val startTime = buildStartTime(data)
        // The start time is first shifted to local time through timeSource, then formatted with
        // the Time unit kind.
        val startTimeComponent = MatchPrematchTimeComponentModel2(
            time = Instant
                .format(
                    TimeZoneOffset.localize(timeSource, data.startTime),
                    TimeUnitKind.Time,
                )
        )

        return MatchStage.PreMatch(
            info = timeInfo,
            stage = startTime,
            preMatchTime = startTimeComponent,
            odds = null,
        )
    }
}
