/*
 * Turns DetailPMSStatsQuery event data into StatsData models: each rating becomes a RatingStat and
 * each stats entry a StatFilterItem, one output per input, in input order. summaryItems and
 * detailItems only delegate to the matching map methods, so either name gives the same list.
 */
package app.mapping;

import app.graphql.DetailPMSStatsQuery;

import stats.StatsData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EventSummaryMapper {
    public static final List<StatsData.RatingStat> summaryItems(final List<DetailPMSStatsQuery.Data.FindEventPMSById.Rating> list) {
        return mapSummaryItems(list);
    }

    public static final List<StatsData.StatFilterItem> detailItems(final DetailPMSStatsQuery.Data.FindEventPMSById.Stats stats) {
        return mapDetailItems(stats);
    }

    public static final List<StatsData.RatingStat> mapSummaryItems(final List<DetailPMSStatsQuery.Data.FindEventPMSById.Rating> list) {
        Iterable<DetailPMSStatsQuery.Data.FindEventPMSById.Rating> items = list;
        // collectionSizeOrDefault presizes the list to the input's size when it is a Collection
        // and to 10 otherwise; an empty input yields an empty list.
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (final DetailPMSStatsQuery.Data.FindEventPMSById.Rating rating : items) {
            result.add(new StatsData.RatingStat(rating.getParticipantId(), rating.getValue(), rating.isBestRating()));
        }
        return (List) result;
    }

    public static final List<StatsData.StatFilterItem> mapDetailItems(final DetailPMSStatsQuery.Data.FindEventPMSById.Stats stats) {
        Iterable<DetailPMSStatsQuery.Data.FindEventPMSById.Stats.Entry> items = (Iterable<DetailPMSStatsQuery.Data.FindEventPMSById.Stats.Entry>) stats.getEntries();
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (final DetailPMSStatsQuery.Data.FindEventPMSById.Stats.Entry it : items) {
            String typeId = it.getTypeId();
            String playerId = it.getPlayerId();
            String value = it.getValue();
            String rawValue = it.getRawValue();
            String sortKey = it.getSortKey();
            // An entry without a sort key falls back to its sort value; if both are null the item
            // gets null.
            if (sortKey == null) {
                sortKey = it.getSortValue();
            }
            // The player id is read early but passed last, after rank and sort key, so keep this
            // argument order when editing.
            result.add(new StatsData.StatFilterItem(typeId, value, rawValue, it.getRank(), sortKey, playerId));
        }
        return (List) result;
    }
}
