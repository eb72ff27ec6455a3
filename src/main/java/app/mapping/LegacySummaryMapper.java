/*
 * Applies the same conversion as EventSummaryMapper to DetailPMSPlayerStatsQuery results: each
 * rating becomes a RatingStat and each stats entry a StatFilterItem, keeping the order given. The
 * summaryItems and detailItems entry points forward straight to mapSummaryItems and
 * mapDetailItems.
 */
package app.mapping;

import app.graphql.DetailPMSPlayerStatsQuery;

import stats.StatsData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class LegacySummaryMapper {
    public static final List<StatsData.RatingStat> summaryItems(final List<DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Rating> list) {
        return mapSummaryItems(list);
    }

    public static final List<StatsData.StatFilterItem> detailItems(final DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats stats) {
        return mapDetailItems(stats);
    }

    public static final List<StatsData.RatingStat> mapSummaryItems(final List<DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Rating> list) {
        Iterable<DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Rating> items = list;
        // The list is presized to the rating count when the input is a Collection, else to 10; no
        // ratings give an empty list.
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (final DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Rating rating : items) {
            result.add(new StatsData.RatingStat(rating.getParticipantId(), rating.getValue(), rating.isBestRating()));
        }
        return (List) result;
    }

    public static final List<StatsData.StatFilterItem> mapDetailItems(final DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats stats) {
        // The entries are cast to an Iterable of entries before the loop, and the result holds
        // exactly one item per entry.
        Iterable<DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats.Entry> items = (Iterable<DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats.Entry>) stats.getEntries();
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (final DetailPMSPlayerStatsQuery.Data.FindEventPMSById.Stats.Entry it : items) {
            String typeId = it.getTypeId();
            String playerId = it.getPlayerId();
            String value = it.getValue();
            String rawValue = it.getRawValue();
            String sortKey = it.getSortKey();
            // A null sort key is replaced by the entry's sort value, which may itself be null.
            if (sortKey == null) {
                sortKey = it.getSortValue();
            }
            // Player id goes last, after rank and sort key, matching the StatFilterItem
            // constructor order.
            result.add(new StatsData.StatFilterItem(typeId, value, rawValue, it.getRank(), sortKey, playerId));
        }
        return (List) result;
    }
}
