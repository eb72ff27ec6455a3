/*
 * Declares motorsportPrimary and commonTertiary as dependencies. Contribute installs a
 * RaceTableMapper built from two feature strings as the result layout, then maps odds button slots
 * 2, 3 and 4 to oddsTextA, oddsTextB and oddsTextC.
 */
package app.odds.module

import app.golf.table.RaceTableMapper
import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_2
import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_3
import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_4
import app.sport.ModuleDependencies
import app.sport.SportModule
import config.SportConfig

class OddsMarketModuleA : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> {
        return listOf(
            deps.index().motorsportPrimary(),
            deps.tertiary().commonTertiary(),
        )
    }

    override fun contribute(builder: SportConfig.Builder) {
        val labelsBuilder = builder.translatesBuilder

        val translates = labelsBuilder.strings

        // The mapper gets progressLabel first and positionLabel second, both read from the
        // features builder's strings when contribute runs. OddsMarketModuleD builds the same
        // mapper with sportLabel and rankLabel.
        builder.detailBuilder.featuresBuilder.detailEvneDexResultLayout = RaceTableMapper(
            builder.detailBuilder.featuresBuilder.strings.progressLabel,
            builder.detailBuilder.featuresBuilder.strings.positionLabel
        )

        val oddsLabels = labelsBuilder.labels
        oddsLabels[ODDS_BUTTON_LABEL_2] = translates.oddsTextA
        oddsLabels[ODDS_BUTTON_LABEL_3] = translates.oddsTextB
        oddsLabels[ODDS_BUTTON_LABEL_4] = translates.oddsTextC
    }
}
