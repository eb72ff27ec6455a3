/*
 * Converts DetailPMSUpdateQuery update data into StatsData models, one RatingStat per rating and
 * one StatFilterItem per stats entry, in input order. Unlike the other two mappers, the detail
 * input is a plain list of StatsEntry rather than a Stats object. summaryItems and detailItems
 * simply delegate to the map methods.
 */
package app.mapping;

import app.graphql.DetailPMSUpdateQuery;

import stats.StatsData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ModelMapper {
    public static final List<StatsData.RatingStat> summaryItems(final List<DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.Rating> list) {
        return mapSummaryItems(list);
    }

    public static final List<StatsData.StatFilterItem> detailItems(final List<DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.StatsEntry> list) {
        return mapDetailItems(list);
    }

    public static final List<StatsData.RatingStat> mapSummaryItems(final List<DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.Rating> list) {
        Iterable<DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.Rating> items = list;
        // Presized to the input size when it is a Collection, otherwise 10; an empty list maps to
        // an empty list.
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (final DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.Rating rating : items) {
            result.add(new StatsData.RatingStat(rating.getParticipantId(), rating.getValue(), rating.isBestRating()));
        }
        return (List) result;
    }

    public static final List<StatsData.StatFilterItem> mapDetailItems(final List<DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.StatsEntry> list) {
        Iterable<DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.StatsEntry> items = list;
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (final DetailPMSUpdateQuery.Data.FindEventPMSUpdateById.StatsEntry entry : items) {
            String typeId = entry.getTypeId();
            String playerId = entry.getPlayerId();
            String value = entry.getValue();
            String rawValue = entry.getRawValue();
            String sortKey = entry.getSortKey();
            // When the entry has no sort key, its sort value is used instead; both null leave the
            // key null.
            if (sortKey == null) {
                sortKey = entry.getSortValue();
            }
            // Argument order is type id, value, raw value, rank, sort key, then player id.
            result.add(new StatsData.StatFilterItem(typeId, value, rawValue, entry.getRank(), sortKey, playerId));
        }
        return (List) result;
    }
}
