/*
 * Mutable request whose name, type and page are set first. execute then passes them to the
 * injected factory to build a RankingModel.
 */
package ranking;

public class SearchRequest {

    public String name;

    public String type;

    public int page;

    public final SearchResultFactory factory;

    public SearchRequest(final SearchResultFactory factory) {
        super();
        this.factory = factory;
    }

    /**
     * Fields never set reach the factory as null, null and 0.
     */
    public RankingModel execute() {
        return factory.create(name, type, page);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
