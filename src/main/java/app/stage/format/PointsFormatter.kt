/*
 * Shows the current points of both participants for a live stage, read from
 * additionalData.statsData by the home and away participant ids. When playing on sets, the current
 * leg results lead and the points follow in brackets. Non-live stages give the stage name, any
 * missing map or value gives empty text, and the ticker is never on.
 */
package app.stage.format

import score.IncidentType

class PointsFormatter: StageFormatter {

    override var isTimeFormatter: Boolean = false

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        return if (model.eventStageType?.isLive() != true) StageFormatterResult(model.stageName, false)
        else {
            model.additionalData?.let { key ->
                key.statsData?.let {
                    // A missing entry or CURRENT_POINTS value makes format return empty text at
                    // once.
                    val homePoints = (it[key.homeEventParticipantId] as Map<*, *>?)?.let { value ->
                        value[IncidentType.CURRENT_POINTS] as String?
                    } ?: return StageFormatterResult("", false)

                    val awayPoints = (it[key.awayEventParticipantId] as Map<*, *>?)?.let { value ->
                        value[IncidentType.CURRENT_POINTS] as String?
                    } ?: return StageFormatterResult("", false)

                    // V setech se zobrazuje celkovy pocet bodu + skore od setu
                    if (key.isPlayingOnSets) {
                        val homeLegResult = (it[key.homeEventParticipantId] as Map<*, *>?)?.let { value ->
                            value[IncidentType.CURRENT_LEG_RESULT] as String?
                        } ?: return StageFormatterResult("", false)

                        val awayLegResult = (it[key.awayEventParticipantId] as Map<*, *>?)?.let { value ->
                            value[IncidentType.CURRENT_LEG_RESULT] as String?
                        } ?: return StageFormatterResult("", false)

                        // For example, legs "1" and "0" with points "15" and "12" give "1 : 0 ( 15
                        // : 12 )".
                        StageFormatterResult("$homeLegResult : $awayLegResult ( $homePoints : $awayPoints )", false)
                    } else {
                        StageFormatterResult("$homePoints : $awayPoints", false)
                    }
                } ?: return StageFormatterResult("", false)

            } ?: return StageFormatterResult("", false)


        }
    }

}
