package app.components

import app.odds2.BettingTypes
import app.odds2.Odds2Configuration
import app.odds2.Odds2Model
import app.sport.status.EventStageType
import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * Maps the odds of one betting type and scope to the widget's rows.
 */
interface RowsMapper {
    /**
     * oddsWinnerOutcome and startTime may be null.
     */
    fun mapRows(
        odds2Model: Odds2Model,
        odds2Configuration: Odds2Configuration,
        bettingType: BettingTypes.Item.Type,
        oddsType: BettingTypes.OddsType,
        eventStageType: EventStageType,
        oddsWinnerOutcome: Int?,
        startTime: Int?
    ): List<UIComponentModel>
}
