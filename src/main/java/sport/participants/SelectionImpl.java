/*
 * RankingItem that stores a key, a participant list and a label, and returns each exactly as
 * passed.
 */
package sport.participants;

import java.util.List;

public class SelectionImpl implements RankingItem {
    public final List participants;
    public final String key;
    public final String label;

    /**
     * Arguments come as key, participants, label.
     */
    public SelectionImpl(String key, List participants, String label) {
        this.participants = participants;
        this.key = key;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public List getParticipants() {
        return participants;
    }

    @Override
    public String getKey() {
        return key;
    }
}
