/*
 * Contract that builds a Kotlin Pair from a betting type, a market type and an odds scope.
 */
package app.components;

import app.odds2.BettingTypes;

import kotlin.Pair;

public interface ItemPairFactory {

    Pair createPair(BettingTypes bettingType, BettingTypes.Item.Type eventMarketType, BettingTypes.OddsType scope);
}
