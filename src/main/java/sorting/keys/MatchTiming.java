/*
 * Read-only match timing and status: sport id, start and end times, finished, cancelled and round.
 */
package sorting.keys;

public interface MatchTiming {

    int getSportId();

    int getStartTime();

    int getEndTime();

    boolean isFinished();

    boolean isCancelled();

    String getRoundNumber();
}
