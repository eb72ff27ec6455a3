/*
 * Sets the detail features so league rows are not clickable, and maps the first odds button label
 * slot to the oddsTextD string.
 */
package app.odds.module

import translates.Translates.OddsButtonLabel.ODDS_BUTTON_LABEL_1
import app.sport.SportModule
import config.SportConfig

class OddsFlagModule : SportModule() {

    override fun contribute(builder: SportConfig.Builder) {
        val translates = builder.translatesBuilder.strings

        builder.detailBuilder.featuresBuilder.leagueRowClickable = false
        builder.translatesBuilder.labels[ODDS_BUTTON_LABEL_1] = translates.oddsTextD
    }
}
