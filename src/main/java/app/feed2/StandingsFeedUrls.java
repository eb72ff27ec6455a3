/*
 * Builds the TaskHandle for each standings feed: the URL is the configured feeds base URL followed
 * by a feed id, and the handle's type is the matching LeagueTab value. Most builders have two id
 * forms. One comes from the first two identifiers; the other, used whenever the third is non-null,
 * comes from the remote source type and the third identifier. Draw feeds append the third instead,
 * and tables-signs feeds have only the first form.
 */
package app.feed2;

import app.request.TaskHandle;

import app.league.tables.LeagueTab;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;

public abstract class StandingsFeedUrls {

    public static TaskHandle topScorersFeed(String tournamentStableId, String seasonStableId, String tournamentPageStableId) {
        // Example: identifiers A and B give tt_A_B. With a third identifier P and remote type X
        // the id becomes df_tt_X_P, and A and B are dropped. A null identifier is concatenated as
        // the text null.
        String feedId = "tt_" + tournamentStableId + "_" + seasonStableId;
        if (tournamentPageStableId != null) {
            feedId = "df_tt_" + ConfigComponent.INSTANCE.getRemoteSource().getType() + '_' + tournamentPageStableId;
        }
        TaskHandle.Builder builder = new TaskHandle.Builder(
                ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + feedId
        );
        LeagueTab type = LeagueTab.TOP_SCORERS;
        builder.setType(type.getValue());
        return builder.build();
    }
    
    public static TaskHandle tablesSignsFeed(String tournamentStableId, String seasonStableId) {
        // There is no alternate form here, so only the first two identifiers take part.
        String feedId = "ts_" + tournamentStableId + "_" + seasonStableId;
        TaskHandle.Builder builder = new TaskHandle.Builder(
                ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + feedId
        );
        LeagueTab type = LeagueTab.TABLES_SIGNS;
        builder.setType(type.getValue());
        builder.build();
        return builder.build();
    }

    public static TaskHandle tableFeed(LeagueTab tab, String tournamentStableId, String seasonStableId, String tournamentPageStableId) {
        String feedId;
        if (tournamentPageStableId != null) {
            // Unlike the other builders, feedId here already holds the full URL. Both forms end
            // with the tab's API id, e.g. to_A_B_ followed by that id.
            feedId = ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + "df_to_" + ConfigComponent.INSTANCE.getRemoteSource().getType() + '_' + tournamentPageStableId + "_" + tab.getApiId();
        } else {
             feedId = ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + "to_"
                     + tournamentStableId
                     + "_"
                     + seasonStableId
                     + "_"
                     + tab.getApiId();
        }
        TaskHandle.Builder builder = new TaskHandle.Builder(feedId);
        builder.setType(tab.getValue());
        return builder.build();
    }
    
    public static TaskHandle liveTableFeed(String tournamentStableId, String seasonStableId, String tournamentPageStableId) {
        String feedId = "tl_" + tournamentStableId + "_" + seasonStableId;
        if (tournamentPageStableId != null) {
            feedId = "df_tl_" + ConfigComponent.INSTANCE.getRemoteSource().getType() + '_' + tournamentPageStableId;
        }
        TaskHandle.Builder builder = new TaskHandle.Builder(
                ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + feedId
        );
        LeagueTab type = LeagueTab.LIVE_TABLE;
        builder.setType(type.getValue());
        return builder.build();
    }

    public static TaskHandle drawFeed(String tournamentStableId, String seasonStableId, String tournamentPageStableId) {
        // The third identifier is appended rather than substituted: A, B and P give dr_A_B_P after
        // the base URL.
        String feedId = ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + "dr_" + tournamentStableId + "_" + seasonStableId;
        if (tournamentPageStableId != null) {
            feedId = feedId + "_" + tournamentPageStableId;
        }
        TaskHandle.Builder builder = new TaskHandle.Builder(feedId);
        LeagueTab type = LeagueTab.DRAW;
        builder.setType(type.getValue());
        return builder.build();
    }
}
