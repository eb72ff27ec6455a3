/*
 * Groups the factories for match-detail models and ranking entries behind one provider.
 */
package app.factory5;

import ranking.SearchResultFactory;

public interface EventFactoryProvider {

    MatchFactory matchFactory();

    IncidentFactory incidentFactory();

    PeriodFactory periodFactory();

    LineupFactory lineupFactory();

    TableFactory tableFactory();

    SearchResultFactory standingsFactory();
}
