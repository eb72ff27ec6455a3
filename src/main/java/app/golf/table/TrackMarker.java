/*
 * Adds no members to MarkerBase; it only marks a type.
 */
package app.golf.table;

import viewstate.MarkerBase;

public interface TrackMarker extends MarkerBase {
}
