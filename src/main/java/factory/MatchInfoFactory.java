package factory;

import java.util.ArrayList;

import app.match2.MatchInfo;
import app.match2.Scored;
import model.MatchParams;

/**
 * Makes the match info of a match request (app.match3.MatchRequestBuilder) from its ranking, its
 * shared parameters and the team references of its sport builders, in their order.
 */
public interface MatchInfoFactory {

    MatchInfo create(Scored scored, MatchParams params, ArrayList sportInfos);
}
