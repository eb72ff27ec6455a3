/*
 * Maps a standings tab key to the TaskHandle for its feed, taking the identifiers from the
 * StandingsTab given at construction. getFeed sends TABLES_SIGNS to the subclass's
 * createTablesSignsFeed and every other key to createFeed.
 */
package app.feed2;

import app.request.TaskHandle;

import app.league.tables.LeagueTab;
import app.loading.ItemKey;
import app.participant.StandingsTab;

public abstract class FeedFactory {

    public final StandingsTab screen;

    public FeedFactory(StandingsTab screen) {
        this.screen = screen;
    }

    public TaskHandle createFeed(ItemKey type) {
        // The cast throws ClassCastException for a key that is not a LeagueTab value, and a null
        // key fails at the switch.
        LeagueTab tableType = (LeagueTab) type;

        switch (tableType) {
            case TABLE:
            case TABLE_HOME:
            case TABLE_AWAY:
            case TABLE_FORM:
                // The four table variants share one builder and pass the tab along, so the tab's
                // API id ends the feed id.
                return StandingsFeedUrls.tableFeed(
                        tableType,
                        screen.resolveTitle(),
                        screen.resolveSubtitle(),
                        screen.getTitle()
                );
            case DRAW:
                return StandingsFeedUrls.drawFeed(
                        screen.resolveTitle(),
                        screen.resolveSubtitle(),
                        screen.getTitle()
                );
            case LIVE_TABLE:
                return StandingsFeedUrls.liveTableFeed(
                        screen.resolveTitle(),
                        screen.resolveSubtitle(),
                        screen.getTitle()
                );
            case TOP_SCORERS:
                return StandingsFeedUrls.topScorersFeed(
                        screen.resolveTitle(),
                        screen.resolveSubtitle(),
                        screen.getTitle()
                );
            // TABLES_SIGNS has no case here, so it works only through getFeed; passing it directly
            // throws.
            default:
                throw new IllegalArgumentException("Unknown standing feed: " + tableType.getValue());
        }
    }

    public abstract TaskHandle createTablesSignsFeed();

    public TaskHandle getFeed(ItemKey type) {
        if (type == LeagueTab.TABLES_SIGNS) {
            return createTablesSignsFeed();
        }
        return createFeed(type);
    }
}
