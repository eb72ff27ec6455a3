/*
 * Declares alpineSkiingPrimary and commonTertiary as dependencies. Contribute sets a FlagConfig
 * instance as the detail result layout and maps odds button slots 2 to 4 to oddsTextA, oddsTextB
 * and oddsTextC.
 */
package app.odds.module

import app.golf.table.FlagConfig
import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_2
import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_3
import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_4
import app.sport.ModuleDependencies
import app.sport.SportModule
import config.SportConfig

class OddsMarketModuleC : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> {
        return listOf(
            deps.index().alpineSkiingPrimary(),
            deps.tertiary().commonTertiary(),
        )
    }

    override fun contribute(builder: SportConfig.Builder) {
        val labelsBuilder = builder.translatesBuilder

        val translates = labelsBuilder.strings

        // Each call to contribute assigns a new FlagConfig, replacing whatever layout was set on
        // the features builder before.
        builder.detailBuilder.featuresBuilder.detailEvneDexResultLayout = FlagConfig()

        val oddsLabels = labelsBuilder.labels
        oddsLabels[ODDS_BUTTON_LABEL_2] = translates.oddsTextA
        oddsLabels[ODDS_BUTTON_LABEL_3] = translates.oddsTextB
        oddsLabels[ODDS_BUTTON_LABEL_4] = translates.oddsTextC
    }
}
