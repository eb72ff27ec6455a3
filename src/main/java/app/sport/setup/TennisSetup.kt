/*
 * Configures tennis match details: it depends on the tennis primary and common text modules,
 * registers Tennis footer and sport-type lambdas, and sets the tennis service icon. It also maps
 * two odds button labels to strings from the same translates builder, shows team info with
 * ranking, and uses score-detail stage text, default round-by-round loading and tennis score
 * formatting.
 */
package app.sport.setup

import app.sport.ModuleDependencies
import app.sport.SportModule
import app.stage.format.ScoreDetailTextFormatter
import config.SportConfig
import app.currentround.RoundByRoundLoadingModelDefaults
import match.detail.TeamInfoType
import translates.Translates
import app.config.AppConfigHolder
import app.sport.ScoreFormatterType
import sports.SportType
import sports.SummaryFooterData

class TennisSetup : SportModule() {
    override fun getDependencies(deps: ModuleDependencies) = listOf(
        deps.index().tennisPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        builder.detailBuilder.featuresBuilder.setMakeAdapter { v -> makeAdapter(v) }
        builder.detailBuilder.featuresBuilder.setDefaultAdapter { v -> defaultAdapter(v) }
        builder.resourcesBuilder.incidentsBuilder.serviceIcon =
            AppConfigHolder.instance.getImages().getTennisServiceIcon()
        // The label texts come from builder.translatesBuilder.strings, read when contribute runs;
        // put replaces any earlier label stored under the same key.
        builder.translatesBuilder.labels.put(
            Translates.OddsButtonLabel.MATCH_HISTORY_CURRENT,
            builder.translatesBuilder.strings.matchHistoryCurrent
        )
        builder.translatesBuilder.labels.put(
            Translates.OddsButtonLabel.LOST_SERVICE,
            builder.translatesBuilder.strings.lostService
        )
        builder.detailBuilder.featuresBuilder.teamInfoType = TeamInfoType.WITH_RANKING
        builder.detailBuilder.stageFormatter = ScoreDetailTextFormatter()
        // RoundByRoundLoadingModelDefaults is assigned as a value without being constructed, so
        // every builder gets the same default model object.
        builder.detailBuilder.loadingModelBuilder.roundByRoundLoadingModel = RoundByRoundLoadingModelDefaults
        builder.detailBuilder.scoreFormatterType = ScoreFormatterType.TENNIS
    }

    companion object {
        private fun makeAdapter(it: Boolean) = SummaryFooterData.Tennis()

        private fun defaultAdapter(it: Boolean) = SportType.Tennis

    }
}
