/*
 * Contract that supplies two DataStream values, one from getHomeStream and one from getAwayStream.
 */
package app.draw;

import app.signature.DataStream;

public interface StandingsSource {

    DataStream getHomeStream();

    DataStream getAwayStream();
}
