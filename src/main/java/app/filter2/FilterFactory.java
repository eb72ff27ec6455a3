package app.filter2;

import app.collection.filter.ItemPredicate;
import app.participant.EventData;
import app.participant.EventEntity;

/**
 * The league filter of an event list opened for one league (app.eventlist2.RequestBuilder); the
 * filtered items are the list's EventEntity rows.
 */
public final class FilterFactory {

    /**
     * The events of the league leagueId (its template id, as the league list's navigator hands it
     * on), and of its stage stageId when one is given.
     */
    public static ItemPredicate create(String leagueId, String stageId) {
        return item -> {
            EventData league = ((EventEntity) item).getEventData();
            return leagueId.equals(league.getTemplateId())
                    && (stageId == null || stageId.equals(league.getTournamentStageId()));
        };
    }
}
