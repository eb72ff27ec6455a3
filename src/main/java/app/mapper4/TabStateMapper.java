/*
 * Builds the event query from a bet key's event, bookmaker, bet type and scope, in that order; map
 * only delegates to mapState.
 */
package app.mapper4;

import app.graphql.ZenroLinOnEvent2Query;

public abstract class TabStateMapper {
   public static final ZenroLinOnEvent2Query map(SystemTimeBetFetcher.BetKey betKey) {
      return mapState(betKey);
   }

   public static final ZenroLinOnEvent2Query mapState(SystemTimeBetFetcher.BetKey betKey) {
      return new ZenroLinOnEvent2Query(betKey.getEventId(), betKey.getBookmakerId(), betKey.getBetType(), betKey.getBetScope());
   }
}
