package ranking;

/**
 * Read-only view of a ranking result: id, label and sport id.
 */
public interface RankingModel {

    String getId();

    String getLabel();

    int getSportId();
}
