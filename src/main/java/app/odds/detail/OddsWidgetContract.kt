/*
 * Contract for a view-state factory that combines the filter ViewState with a Model into a
 * ComponentList. The Model bundles the odds data, which may be absent, with configuration, flags,
 * the selected betting and odds types, the event stage and an optional winner outcome and start
 * time.
 */
package app.odds.detail

import app.odds.detail.DataRequest.ViewState
import app.odds2.BettingTypes.Item.Type as BettingType
import app.odds2.BettingTypes.OddsType
import app.odds2.Odds2Configuration
import app.odds2.Odds2Model
import app.sport.status.EventStageType
import components.ComponentList
import viewstate.ViewStateFactory

interface OddsWidgetContract : ViewStateFactory<ViewState, OddsWidgetContract.Model, ComponentList> {

    data class Model(
        val oddsModel: Odds2Model?,
        val odds2Configuration: Odds2Configuration,
        val hasStandaloneOddsComparison: Boolean,
        val hasZenroLin: Boolean,
        val bettingType: BettingType,
        val oddsType: OddsType,
        val eventStageType: EventStageType,
        val oddsWinnerOutcome: Int?,
        val startTime: Int?,
    )
}
