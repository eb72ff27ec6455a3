/*
 * Builds the optional stage label for an event row from a StateModel. toStageModel chooses among
 * three paths. When flag L is set and the stage is not Interrupted, it builds a live model chosen
 * by StageState subtype. For Finished or Scheduled stages it uses a fixed finished text, but only
 * when isFTOnly is set. Otherwise it uses a secondary label holding the stage name from the
 * SportConfig's event stage names. The companion predicates decide which stage names
 * formatStatusIf lets through.
 */
package app.match.eventlist

import app.eventlist6.StageState
import app.sport.status.EventStatus
import app.stage.format.StageInfoDataModel as StageInfo
import config.SportConfig
import eu.ralravik.multiplatform.components.match.MatchStageComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

internal class MatchStageMapper(private val config: SportConfig) : KoinComponent,
    MatchStageComponentModelUseCase {
    private val resources: Config by inject()

    override fun map(dataModel: MatchStageComponentModelUseCase.StateModel) = toStageModel(dataModel)

    private fun toStageModel(dataModel: MatchStageComponentModelUseCase.StateModel): MatchStageComponentModel? {
        with(dataModel) {
            // Branch order matters: a state with flag L set and a Finished stage takes the live
            // path, because the first branch is checked first.
            return when {
                state.hasFlagL() && state.stage != EventStatus.Interrupted -> state.createLiveStage(hasLiveCentre)

                state.stage == EventStatus.Finished || state.stage == EventStatus.Scheduled ->
                    if (isFTOnly) MatchStageComponentModel.Secondary(
                        resources.stringResources.getString(resources.stringResources.finished)
                    ) else null

                else -> state.stage?.formatStatusIf()?.let {
                    MatchStageComponentModel.Secondary(it)
                }
            }
        }
    }

    /**
     * Wraps the stage name as the only text of a Live model, or gives null when formatStatusIf
     * gives null.
     */
    private fun EventStatus.createLiveModel() = formatStatusIf()?.let {
        MatchStageComponentModel.Live(
            MatchStageComponentModel.Live.Text(
                text = it
            ), null
        )
    }


    /**
     * Predicates passed to formatStatusIf; isAnyStatus ignores its argument and accepts every
     * status.
     */
    companion object {
        fun isNotLive(status: EventStatus) = status != EventStatus.Live
        fun isAnyStatus(status: EventStatus) = true
        fun isExtraTime(status: EventStatus) = status == EventStatus.Extratime
    }

    /**
     * Without a predicate every status is accepted, so the configured name is returned; a
     * predicate that rejects the status gives null.
     */
    private fun EventStatus.formatStatusIf(
        predicate: (EventStatus) -> Boolean = { isAnyStatus(it) }
    ) = if (predicate(this)) config.names.eventStageNames.getName(this) else null


    /**
     * When the stage is not Live, the stage name goes first and the game time text, with a time
     * indicator, goes second; for example, game time 45 gives Live(stage name, "45"). Without a
     * stage name the game time alone is used, and with neither, the name configured for
     * EventStatus.Live is used.
     */
    private fun StageState.GameTime.createScoreLiveModel() =
        with(gameTime?.value?.let {
            MatchStageComponentModel.Live.Text(
                text = it.toString(), hasTimeIndicator = true
            )
        }) {
            (stage?.formatStatusIf(::isNotLive)?.let {
                MatchStageComponentModel.Live.Text(
                    text = it
                )
            }?.let {
                MatchStageComponentModel.Live(it, this)
            }) ?: this?.let { MatchStageComponentModel.Live(it, null) } ?: EventStatus.Live.createLiveModel()
        }

    /**
     * Basic and Serve states build a Live model from the stage name alone, or null when the stage
     * is null.
     */
    private fun StageState.createLiveStage(hasLiveCentre: Boolean) =
        when (this) {
            is StageState.Basic -> stage?.createLiveModel()
            is StageState.GameTime -> createScoreLiveModel()
            is StageState.Serve -> stage?.createLiveModel()
            is StageState.StageStartTime -> createDetailedLiveModel(hasLiveCentre)
        }

    /**
     * Formats a StageInfo through the detail stage formatter, and treats an empty text as absent.
     * With text, an Extratime stage puts its name first and the formatted text second, while other
     * stages show the text alone. Without text, the plain stage name is used, or null if the stage
     * is null.
     */
    private fun StageState.StageStartTime.createDetailedLiveModel(hasLiveCentre: Boolean) =
        StageInfo(
            null,
            eventStageStartTime = stageStartTime?.value,
            eventStageType = stageType,
            eventStage = stage,
            stageName = "",
            hasLiveCentre = hasLiveCentre
        ).let {
            config.detail.stageFormatter.format(it).text.takeIf { text ->
                text.isNotEmpty()
            }
        }?.let {
            MatchStageComponentModel.Live.Text(
                it, hasTimeIndicator = true
            )
        }?.let {
            stage?.formatStatusIf(::isExtraTime)?.let { string ->
                MatchStageComponentModel.Live.Text(
                    text = string
                )
            }?.let {secondary ->
                MatchStageComponentModel.Live(secondary, it)
            } ?: MatchStageComponentModel.Live(it, null)
        } ?: stage?.formatStatusIf()?.let {
            MatchStageComponentModel.Live(
                MatchStageComponentModel.Live.Text(
                    text = it
                ), null
            )
        }
}
