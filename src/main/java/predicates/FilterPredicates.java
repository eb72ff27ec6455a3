package predicates;

import app.collection.filter.ItemPredicate;
import app.participant.EventEntity;

import eu.ralravik.RalraVik_cz.MyGamesCache;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventInMyTeamsResolver;

/**
 * The event predicates of the favourites lists (app.eventlist.fragment.EventListFilter); the
 * filtered items are a list's EventEntity rows.
 */
public final class FilterPredicates {

    /**
     * Editing My teams: the events that have a followed team among their participants.
     */
    public static ItemPredicate myTeamsEditFilter() {
        return item -> new EventInMyTeamsResolver().hasMyTeamParticipant((EventEntity) item);
    }

    /**
     * My favourites: the events in My games and those of a followed team.
     */
    public static ItemPredicate myFsFilter() {
        return item -> MyGamesCache.containsEvent((EventEntity) item)
                || new EventInMyTeamsResolver().hasMyTeamParticipant((EventEntity) item);
    }
}
