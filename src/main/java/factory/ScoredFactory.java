package factory;

import app.match2.Scored;

/**
 * Makes the ranking entry of a match request (app.match3.MatchRequestBuilder) from its sort order,
 * page size and locale.
 */
public interface ScoredFactory {

    Scored create(int sortOrder, int pageSize, String locale);
}
