/*
 * Turns an update-data key into the overview update query, taking event, bookmaker, bet type and
 * scope from its inner key, with the last argument always absent.
 */
package app.mapper4;

import app.datastream.UpdateDataKey;
import app.graphql.DetailZenroLinOverviewUpdateQuery;
import com.apollographql.apollo.api.Optional;

public abstract class ScreenDataMapper {
   public static final DetailZenroLinOverviewUpdateQuery map(UpdateDataKey dataKey) {
      return mapData(dataKey);
   }

   public static final DetailZenroLinOverviewUpdateQuery mapData(UpdateDataKey dataKey) {
      // getDataKey() must return a SystemTimeBetFetcher.BetKey; any other type makes each cast
      // throw ClassCastException.
      return new DetailZenroLinOverviewUpdateQuery(
               ((SystemTimeBetFetcher.BetKey)dataKey.getDataKey()).getEventId(),
               ((SystemTimeBetFetcher.BetKey)dataKey.getDataKey()).getBookmakerId(),
               ((SystemTimeBetFetcher.BetKey)dataKey.getDataKey()).getBetType(),
               ((SystemTimeBetFetcher.BetKey)dataKey.getDataKey()).getBetScope(),
               Optional.Absent.INSTANCE);
   }
}
