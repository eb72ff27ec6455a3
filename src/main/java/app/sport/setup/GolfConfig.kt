/*
 * Configures golf with two dependency modules, the GOLF summary type and the GOLF score formatter
 * type.
 */
package app.sport.setup

import app.sport.SportModule
import app.sport.ModuleDependencies
import config.SportConfig
import match.detail.SummaryType
import app.sport.ScoreFormatterType

/** Golf configuration. */
class GolfConfig : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> = listOf(
        deps.index().golfPrimary(),
        deps.text().commonSecondary()
    )

    override fun contribute(builder: SportConfig.Builder) {
        // summaryType is a direct property assignment, while the score formatter type goes through
        // the sport builder call.
        builder.detailBuilder.summaryType = SummaryType.GOLF
        builder.detailBuilder.sport(ScoreFormatterType.GOLF)
    }
}
