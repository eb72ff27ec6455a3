/*
 * Turns a live stage into a score line, falling back to the stage name when the stage type is
 * missing or not live, or when the status is MedicalTimeout or Pending. It reads the
 * games-in-last-set and game values for both sides from the additional results and returns empty
 * text if any map or value is absent. Every return passes false as the second argument.
 */
package app.stage.format

import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import parts.PartType
import app.sport.status.EventStatus

class ScoreDetailTextFormatter : StageFormatter {

    override var isTimeFormatter: Boolean = false

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        val stageType = model.eventStageType

        if (stageType == null || !stageType.isLive()) {
            return StageFormatterResult(model.stageName, false)
        }
        // Uses identity comparison, so only these exact EventStatus instances take the stage-name
        // branch.
        if (model.eventStage === EventStatus.MedicalTimeout || model.eventStage === EventStatus.Pending) {
            return StageFormatterResult(
                model.stageName,
                false
            )
        }

        val data: StageInfoDataModel.AdditionalData? = model.additionalData
        if (data == null) {
            return StageFormatterResult("", false)
        }
        // The cast throws ClassCastException if the stored value exists but is not a map; only
        // null falls through to the empty result.
        val home = data.results[TeamSide.HOME] as Map<*, *>?
        if (home == null) {
            return StageFormatterResult("", false)
        }

        val homeLastSet = home[PartType.GAMES_IN_LAST_SET]
        if (homeLastSet == null) {
            return StageFormatterResult("", false)
        }

        val homeCurrentSet = (data.results[TeamSide.HOME] as Map<*, *>?)?.get(PartType.GAME)
        if (homeCurrentSet == null) {
            return StageFormatterResult("", false)
        }

        val away = data.results[TeamSide.AWAY] as Map<*, *>?
        if (away == null) {
            return StageFormatterResult("", false)
        }

        val awayLastSet = away[PartType.GAMES_IN_LAST_SET]
        if (awayLastSet == null) {
            return StageFormatterResult("", false)
        }

        val awayCurrentSet = (data.results[TeamSide.AWAY] as Map<*, *>?)?.get(PartType.GAME)
        if (awayCurrentSet == null) {
            return StageFormatterResult("", false)
        }

        // For example, home 6, away 4 and games 30 and 15 render as "6 : 4 ( 30 : 15 )".
        return StageFormatterResult("$homeLastSet : $awayLastSet ( $homeCurrentSet : $awayCurrentSet )", false)
    }
}
