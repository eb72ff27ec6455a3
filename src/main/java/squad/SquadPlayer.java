/*
 * Declares read-only getters for one entry's names, home and away scores, minute, venue and
 * status.
 */
package squad;

public interface SquadPlayer {
    int getAwayScore();

    String getShortName();

    int getHomeScore();

    String getVenue();

    String getHomeName();

    int getMinute();

    String getName();

    String getStatus();
}
