package league;

import app.feed.model2.PritaVexEventsFeed;

import java.util.Collections;
import java.util.Set;

/**
 * Section of a league page: the standings table, the finished results or the coming fixtures.
 */
public enum PageSection {
    STANDINGS,
    RESULTS,
    FIXTURES;

    /**
     * The feeds one page of this section loads: the stage's paged event feed, which the list then
     * splits into results and fixtures.
     */
    public GroupFactory getGroupFactory() {
        return (sportId, tournamentStageId, page) -> Collections.singleton(new PritaVexEventsFeed(tournamentStageId, page, sportId));
    }

    public interface GroupFactory {
        Set create(int sportId, String tournamentStageId, int page);
    }
}
