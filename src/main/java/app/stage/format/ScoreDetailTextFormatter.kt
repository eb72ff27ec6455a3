package app.stage.format

import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import result.PartType
import app.sport.status.EventStatus

class ScoreDetailTextFormatter : StageFormatter {

    @JvmField
    var enabled: Boolean = false

    override fun isEnabled(): Boolean = enabled

    override fun format(model: StageInfo): FormatResult {
        val stageType = model.eventStageType

        if (stageType == null || !stageType.isLive) {
            return FormatResult(model.stageName, false)
        }
        if (model.eventStage === EventStatus.MedicalTimeout || model.eventStage === EventStatus.Pending) {
            return FormatResult(
                model.stageName,
                false
            )
        }

        val data: StageInfo.EventStageAdditionalData? = model.additionalData
        if (data == null) {
            return FormatResult("", false)
        }
        val home = data.results[TeamSide.HOME]
        if (home == null) {
            return FormatResult("", false)
        }

        val homeLastSet = home[PartType.GAMES_IN_LAST_SET]
        if (homeLastSet == null) {
            return FormatResult("", false)
        }

        val homeCurrentSet = data.results[TeamSide.HOME]?.get(PartType.GAME)
        if (homeCurrentSet == null) {
            return FormatResult("", false)
        }

        val away = data.results[TeamSide.AWAY]
        if (away == null) {
            return FormatResult("", false)
        }

        val awayLastSet = away[PartType.GAMES_IN_LAST_SET]
        if (awayLastSet == null) {
            return FormatResult("", false)
        }

        val awayCurrentSet = data.results[TeamSide.AWAY]?.get(PartType.GAME)
        if (awayCurrentSet == null) {
            return FormatResult("", false)
        }

        return FormatResult("$homeLastSet : $awayLastSet ( $homeCurrentSet : $awayCurrentSet )", false)
    }
}
