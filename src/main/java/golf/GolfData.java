package golf;

/**
 * The hole column texts of one golf player row: the leader's labels tried in order, and the
 * prefix or fallback of the other rows.
 */
public interface GolfData {
    String getFirstLabel();

    String getSecondLabel();

    String getThirdLabel();

    String getLabelPrefix();

    String getFallbackLabel();
}
