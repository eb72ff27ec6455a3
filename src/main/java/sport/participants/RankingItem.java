/*
 * Entry with a label, a key and a list of participants for matchers to test.
 */
package sport.participants;

import java.util.List;

public interface RankingItem {
    String getLabel();

    List getParticipants();

    String getKey();
}
