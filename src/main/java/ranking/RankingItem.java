package ranking;

import java.util.List;

/**
 * One row of a ranking: its label and value (TitleBinder) and its participants, first the one the
 * row shows (ItemBinder, PairBinder).
 */
public interface RankingItem {
    String getLabel();

    String getValue();

    List getParticipants();
}
