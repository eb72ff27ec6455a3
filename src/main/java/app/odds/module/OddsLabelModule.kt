/*
 * Declares golfPrimary and commonTertiary as dependencies. In contribute, it fills odds button
 * label slots 2 to 4 from the shared strings and installs a GolfSummaryMapper as the detail result
 * layout.
 */
package app.odds.module

import app.golf.table.GolfSummaryMapper
import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_2
import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_3
import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_4
import app.sport.ModuleDependencies
import app.sport.SportModule
import config.SportConfig

class OddsLabelModule : SportModule() {

    override fun getDependencies(deps: ModuleDependencies): List<SportModule> {
        return listOf(
            deps.index().golfPrimary(),
            deps.tertiary().commonTertiary(),
        )
    }

    override fun contribute(builder: SportConfig.Builder) {
        val labelsBuilder = builder.translatesBuilder

        val translates = labelsBuilder.strings
        val oddsLabels = labelsBuilder.labels
        // Each assignment replaces any entry already in the labels map for that key. Here slot 3
        // takes oddsTextC, which the other odds modules put in slot 4.
        oddsLabels[ODDS_BUTTON_LABEL_2] = translates.oddsTextE
        oddsLabels[ODDS_BUTTON_LABEL_3] = translates.oddsTextC
        oddsLabels[ODDS_BUTTON_LABEL_4] = translates.oddsTextF

        builder.detailBuilder.featuresBuilder.detailEvneDexResultLayout = GolfSummaryMapper()
    }

}
