/*
 * Holds odds screen state: optional event params, the betting-type menu, the outcomes and an
 * optional empty-state message.
 */
package app.odds2

import app.feed2.Odds2Outcome

data class Odds2Model(
    val duelDetailParams: DuelDetailParams?,
    val menu: BettingTypes,
    val items: List<Odds2Outcome>,
    val emptyMessage: String? = null,
) {
    data class DuelDetailParams(val eventId: String, val sportId: Int)
}
