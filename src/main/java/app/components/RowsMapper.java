/*
 * Contract that maps an odds model, config, market, scope and stage to a row list. The home and
 * away indexes are boxed Integers, so they may be null.
 */
package app.components;

import app.odds2.BettingTypes;
import app.odds2.Odds2Configuration;
import app.odds2.Odds2Model;
import app.sport.status.EventStageType;

import java.util.List;

public interface RowsMapper {
    List mapRows(Odds2Model model, Odds2Configuration config, BettingTypes.Item.Type marketType, BettingTypes.OddsType scope, EventStageType stage, Integer homeIndex, Integer awayIndex);
}
