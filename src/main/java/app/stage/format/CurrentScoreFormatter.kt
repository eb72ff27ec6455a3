/*
 * Shows which game of a live match is under way. The HOME and AWAY current values in
 * additionalData.results are parsed as integers, summed, incremented and substituted into a string
 * template from the Config that Koin supplies. Non-live stages return the stage name, live ones
 * lacking either value return empty text, and the ticker is never set.
 */
package app.stage.format

import parts.PartType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools
import settings.Config

class CurrentScoreFormatter : StageFormatter, KoinComponent {
    /**
     * Resolved from Koin only on first access, which happens only in the live branch.
     */
    private val scoreData by lazy(KoinPlatformTools.defaultLazyMode()) { get<Config>() }

    override var isTimeFormatter: Boolean = false

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        return if (model.eventStageType?.isLive() != true) StageFormatterResult(model.stageName, false)
            else {
                val text = scoreData.stringResources.getString(scoreData.stringResources.gameNumberTemplate())
                // For example, home "2" and away "1" give game 4, which replaces each "%s" in the
                // template.
                model.additionalData?.let {
                    (it.results[TeamSide.HOME] as Map<*, *>?)?.let { home ->
                        val homePoints = home[PartType.CURRENT] as String?
                        homePoints?.toIntOrNull()?.let { currentHome ->
                            (it.results[TeamSide.AWAY] as Map<*, *>?)?.let { away ->
                                val awayPoints = away[PartType.CURRENT] as String?
                                awayPoints?.toIntOrNull()?.let { currentAway ->
                                    return StageFormatterResult("${model.stageName} - ${text.replace("%s", (currentHome + currentAway + 1).toString())}", false)
                                }

                            }
                        }
                    }
                }
            StageFormatterResult("", false)
        }
    }
}
