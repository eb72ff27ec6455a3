package factory;

import app.match2.Validator;
import model.MatchParams;

/**
 * Makes the parameters a match request shares with all its sport builders
 * (app.match3.MatchRequestBuilder); unset values come as null or 0.
 */
public interface ParamsFactory {

    MatchParams create(Validator filter, String eventId, String seasonId, String country, String sportId,
            String locale, int pageSize, int offset, int sortOrder);
}
