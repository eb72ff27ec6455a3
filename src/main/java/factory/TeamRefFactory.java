package factory;

import app.match2.TeamRef;
import model.MatchParams;

/**
 * Makes one team reference of a match request (app.match3.SportRequestBuilder) from the request's
 * shared parameters, the sport, the participant and the locale.
 */
public interface TeamRefFactory {

    TeamRef create(MatchParams requestParams, String sportId, String participantId, String locale);
}
