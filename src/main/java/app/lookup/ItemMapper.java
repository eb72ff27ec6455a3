/*
 * Maps basketball player stat items from the query into StatInfo DTOs. It keeps their order and
 * replaces a null value with empty text.
 */
package app.lookup;


import app.graphql.PlayerProfileMatchesQuery;
import app.playerprofile.PlayerProfileMatchesModelDTO;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ItemMapper {

    /**
     * Gives the same result as toDtoList, which it calls directly.
     */
    public static final List convertItems(final List items) {
        return toDtoList(items);
    }

    public static final List toDtoList(final List list) {
        final Iterable items = list;
        // Pre-sizes the list to the input's size, or to 10 if the iterable is not a Collection.
        final Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (final Object item : items) {
            // Every element must be a PlayerStat; any other type fails this cast with a
            // ClassCastException.
            final PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId.Matches.PlayerEventWithStatsEvent.PlayerStat it = (PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId.Matches.PlayerEventWithStatsEvent.PlayerStat)item;
            final String typeId = it.getTypeId();
            final String s = it.getValue();
            destination.add(new PlayerProfileMatchesModelDTO.StatInfo(typeId, (s == null) ? "" : s, it.getSortValue()));
        }
        return (List)destination;
    }
}
