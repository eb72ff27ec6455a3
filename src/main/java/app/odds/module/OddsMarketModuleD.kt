/*
 * Declares horseRacingPrimary and commonTertiary as dependencies. Contribute installs a
 * RaceTableMapper as the detail result layout and fills odds button slots 2 to 4 with oddsTextA,
 * oddsTextB and oddsTextC.
 */
package app.odds.module

import app.golf.table.RaceTableMapper
import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_2
import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_3
import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_4
import app.sport.ModuleDependencies
import app.sport.SportModule
import config.SportConfig

class OddsMarketModuleD : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> {
        return listOf(
            deps.index().horseRacingPrimary(),
            deps.tertiary().commonTertiary(),
        )
    }

    override fun contribute(builder: SportConfig.Builder) {
        val labelsBuilder = builder.translatesBuilder

        val translates = labelsBuilder.strings

        // Unlike in OddsMarketModuleA, the mapper takes sportLabel first and rankLabel second.
        // Both are read from the features builder's strings when contribute runs.
        builder.detailBuilder.featuresBuilder.detailEvneDexResultLayout = RaceTableMapper(
            builder.detailBuilder.featuresBuilder.strings.sportLabel,
            builder.detailBuilder.featuresBuilder.strings.rankLabel
        )

        val oddsLabels = labelsBuilder.labels
        oddsLabels[ODDS_BUTTON_LABEL_2] = translates.oddsTextA
        oddsLabels[ODDS_BUTTON_LABEL_3] = translates.oddsTextB
        oddsLabels[ODDS_BUTTON_LABEL_4] = translates.oddsTextC
    }
}
