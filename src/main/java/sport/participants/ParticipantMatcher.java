/*
 * Yes-or-no test on one RankingItem, implemented by SinglePlayerMatcher.
 */
package sport.participants;

public interface ParticipantMatcher {
    boolean matches(RankingItem item);
}
