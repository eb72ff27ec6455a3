/*
 * Picks a market for an event config, a sport id string and a duel flag.
 */
package app.event.model;

import app.odds3.Market;

public interface ResultResolver {

    Market resolve(EventConfig config, String sport, boolean isDuel);

}
