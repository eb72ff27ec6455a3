/*
 * Builds a small text button for an odds type from optional duel detail params and the standalone
 * odds comparison flag, or null.
 */
package app.components

import app.odds2.BettingTypes
import app.odds2.Odds2Model
import eu.ralravik.multiplatform.components.buttons.text.ButtonsTextSmallComponentModel

interface TextButtonFactory {
    fun createTextSmall(
        duelDetailParams: Odds2Model.DuelDetailParams?,
        hasStandaloneOddsComparison: Boolean,
        oddsType: BettingTypes.OddsType
    ): ButtonsTextSmallComponentModel?
}
