package ranking;

/**
 * Read-only view of a ranking result: type, name and page.
 */
public interface RankingModel {

    String getType();

    String getName();

    int getPage();
}
