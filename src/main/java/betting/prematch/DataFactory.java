/*
 * Declares two builders, primary and secondary, that each turn a data request, an odds
 * configuration and a bookmakers XML string into a BaseOdds2Presenter.
 */
package betting.prematch;

import app.odds.detail.DataRequest;
import app.odds2.Odds2Configuration;

public interface DataFactory {
    BaseOdds2Presenter createPrimary(DataRequest eid, Odds2Configuration configuration, String bookmakers_xml);
    BaseOdds2Presenter createSecondary(DataRequest eid, Odds2Configuration configuration, String bookmakers_xml);
}
