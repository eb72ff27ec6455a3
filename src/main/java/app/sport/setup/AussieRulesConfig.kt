/*
 * Configures Australian rules: it names two dependency modules and, in contribute, writes incident
 * icons, an elapsed-minutes stage formatter and the score formatting onto the shared SportConfig
 * builder.
 */
package app.sport.setup

import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig
import app.config.AppConfigHolder
import valvano.components.model.AttributedImageModel
import app.stage.format.ElapsedMinutesFormatter
import app.scoreformat2.AussieRulesScoreFormatter
import app.sport.ScoreFormatterType

/** Australian rules configuration. */
class AussieRulesConfig : SportModule() {

    /**
     * Returns the sport's index module followed by the shared commonSecondary text module.
     */
    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().aussieRulesPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // Icons are read from AppConfigHolder.instance when contribute runs, so the holder must be
        // ready by then.
        builder.resourcesBuilder.incidentsBuilder.defaultIcon(
            AppConfigHolder.instance.icons().aussieRulesIcon()
        )
        // Reuses the default icon, wrapped together with the shared icon tint colour.
        builder.resourcesBuilder.incidentsBuilder.disallowedGoalIcon(
            AttributedImageModel(
                AppConfigHolder.instance.icons().aussieRulesIcon(),
                AppConfigHolder.instance.colors().iconTint()
            )
        )

        builder.detailBuilder.stageFormatter(ElapsedMinutesFormatter())

        builder.detailBuilder.summary.scoreFormatter(AussieRulesScoreFormatter())
        builder.detailBuilder.sport(ScoreFormatterType.AUSSIE_RULES)
    }
}
