/*
 * Builds the prematch odds query from a full-bet key, copying event, bookmaker, bet type and
 * scope. The participant id becomes an Optional that is present only when non-null. map simply
 * delegates to mapItem.
 */
package app.mapper4;

import app.graphql.OddsPrematchOnEvent2Query;
import com.apollographql.apollo.api.Optional;

public abstract class ItemMapper {
   public static final OddsPrematchOnEvent2Query map(FullBetFetcher.FullBetKey betKey) {
      return mapItem(betKey);
   }

   public static final OddsPrematchOnEvent2Query mapItem(FullBetFetcher.FullBetKey betKey) {
      return new OddsPrematchOnEvent2Query(
               betKey.getEventId(),
               Optional.Companion.presentIfNotNull(betKey.getEventParticipantId()),
               betKey.getBookmakerId(),
               betKey.getBetType(),
               betKey.getBetScope()
            );
   }
}
