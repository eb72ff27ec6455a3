/*
 * Turns a GraphQL project menu response into a NewsMenuModel. mapToNewsMenu maps each menu item,
 * in order, to a NewsMenuModel.Entity of name, entity id and entity type id. The id comes from the
 * item's linked entity by the fixed priority participant, tournament template, sport, tag via
 * StringFallbacks.firstNonNull. The type id comes from the entity's type. Unlike article entities,
 * menu items are never dropped: a missing entity or type just leaves the id or type id null. A
 * missing menu throws IllegalStateException.
 */
package app.feed5;

import app.graphql.FsNewsMenuByProjectIdQuery;
import app.article.model.NewsMenuModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class NewsMenuMapper {
    /**
     * Forwards unchanged to mapToNewsMenu.
     */
    public static NewsMenuModel map( FsNewsMenuByProjectIdQuery.Data feedItems, Function0<Long> timestampProvider) {
        return mapToNewsMenu(feedItems,timestampProvider);
    }
    public static NewsMenuModel mapToNewsMenu( FsNewsMenuByProjectIdQuery.Data feedItems, Function0<Long> timestampProvider) {

        FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId data = feedItems.getFindNewsMenuForProjectId();
        if (data == null) {
            throw new IllegalStateException("error: empty findNewsMenuForProjectId data");
        } else {
            Iterable items = (Iterable) data.getItems();
            ArrayList menuEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

            for (FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item item : (Iterable<FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item>) items) {
                String name = item.getName();
                FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity entity = item.getEntity();
                // Starts null and is set only when both the entity and its type exist.
                Integer entityTypeId = null;
                String entityId;
                if (entity != null) {
                    FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity.Participant participant = entity.getParticipant();
                    String participantId;
                    if (participant != null) {
                        participantId = participant.getId();
                    } else {
                        participantId = null;
                    }

                    FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity.TournamentTemplate tournamentTemplate = entity.getTournamentTemplate();
                    String tournamentId;
                    if (tournamentTemplate != null) {
                        tournamentId = tournamentTemplate.getId();
                    } else {
                        tournamentId = null;
                    }

                    FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity.Sport sport = entity.getSport();
                    String sportId;
                    if (sport != null) {
                        // The sport id becomes a String so it can be compared alongside the other
                        // string ids.
                        sportId = String.valueOf(sport.getId());
                    } else {
                        sportId = null;
                    }

                    FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity.Tag tag = entity.getTag();
                    String tagId;
                    if (tag != null) {
                        tagId = tag.getId();
                    } else {
                        tagId = null;
                    }

                    // Example: participant id null, tournament id null, sport id 5 and any tag:
                    // the entity id is the string "5".
                    entityId = StringFallbacks.firstNonNull(participantId, tournamentId, sportId, tagId);
                } else {
                    entityId = null;
                }

                // The entity is read again for its type; an item without an entity keeps a null
                // type id.
                entity = item.getEntity();
                if (entity != null) {

                    FsNewsMenuByProjectIdQuery.Data.FindNewsMenuForProjectId.Item.Entity.Type entityType = entity.getType();
                    if (entityType != null) {
                       entityTypeId = entityType.getId();
                    }
                }

                // The name is taken as given; the id and type id may both be null.
                NewsMenuModel.Entity menuEntity = new NewsMenuModel.Entity(name, entityId, entityTypeId);
                menuEntities.add(menuEntity);
            }

            long lastChanged = ((Number)timestampProvider.invoke()).longValue();
            return new NewsMenuModel(menuEntities, lastChanged);
        }
    }
}
