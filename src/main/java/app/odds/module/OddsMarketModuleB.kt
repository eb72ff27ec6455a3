/*
 * Declares cyclingPrimary and commonTertiary as the modules it needs. In contribute, it writes one
 * result layout into the detail features builder and three label entries into the translates
 * builder's labels map.
 */
package app.odds.module

import app.golf.table.EvneDexTableMapper
import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_2
import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_3
import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_4
import app.sport.ModuleDependencies
import app.sport.SportModule
import config.SportConfig

/**
 * Same odds label mapping as OddsMarketModuleA, but the result layout is a EvneDexTableMapper built
 * without any strings.
 */
class OddsMarketModuleB : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> {
        return listOf(
            deps.index().cyclingPrimary(),
            deps.tertiary().commonTertiary(),
        )
    }

    /**
     * The three label values come from labelsBuilder.strings, so they are whatever that strings
     * object holds when this runs.
     */
    override fun contribute(builder: SportConfig.Builder) {
        val labelsBuilder = builder.translatesBuilder
        val translates = labelsBuilder.strings
        builder.detailBuilder.featuresBuilder.detailEvneDexResultLayout = EvneDexTableMapper()
        val oddsLabels = labelsBuilder.labels
        oddsLabels[ODDS_BUTTON_LABEL_2] = translates.oddsTextA
        oddsLabels[ODDS_BUTTON_LABEL_3] = translates.oddsTextB
        oddsLabels[ODDS_BUTTON_LABEL_4] = translates.oddsTextC
    }
}
