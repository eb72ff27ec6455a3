/*
 * Configures snooker details: it depends on the snooker primary and common text modules, and
 * registers lambdas giving a Ranking summary footer and the Snooker sport type. It also shows team
 * info with ranking and formats the stage with the current score.
 */
package app.sport.setup

import app.sport.ModuleDependencies
import app.sport.SportModule
import app.stage.format.CurrentScoreFormatter
import config.SportConfig
import match.detail.TeamInfoType
import sports.SportType
import sports.SummaryFooterData

class RankingSetup : SportModule() {
    override fun getDependencies(deps: ModuleDependencies) = listOf(
        deps.index().snookerPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        builder.detailBuilder.featuresBuilder.setMakeAdapter { v -> makeAdapter(v) }
        builder.detailBuilder.featuresBuilder.setDefaultAdapter { v -> defaultAdapter(v) }
        builder.detailBuilder.featuresBuilder.teamInfoType = TeamInfoType.WITH_RANKING
        // This replaces any stage formatter set earlier on this builder with a new
        // CurrentScoreFormatter.
        builder.detailBuilder.stageFormatter = CurrentScoreFormatter()
    }

    companion object {
        private fun makeAdapter(it: Boolean) = SummaryFooterData.Ranking()

        private fun defaultAdapter(it: Boolean) = SportType.Snooker

    }
}
