/*
 * Provides event statistics for one sport name and for all events, each as an EventConfig.
 */
package app.search.stats;

import app.participant.EventConfig;

public interface StatsSource {

    EventConfig statsFor(String itemId);

    EventConfig totalStats();

}
