/*
 * Matches only when the matcher is enabled and the item has exactly one participant whose type is
 * PLAYER. Two players, or an empty list, give false.
 */
package sport.participants;

import java.util.List;

public class SinglePlayerMatcher implements ParticipantMatcher {
    public final boolean enabled;

    public SinglePlayerMatcher(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean matches(RankingItem item) {
        if (!enabled) return false;
        List<Participant> participants = item.getParticipants();
        // Checking the size first keeps get(0) from running on an empty list.
        if (participants.size() != 1) return false;
        return participants.get(0).getType() == ParticipantType.PLAYER;
    }
}
