/*
 * Builds a RankingModel from a search name, type and page number.
 */
package ranking;

public interface SearchResultFactory {

    RankingModel create(final String name, final String type, final int page);

}
