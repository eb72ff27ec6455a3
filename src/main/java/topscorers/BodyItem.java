/*
 * Marker subtype of MarkerBase that adds no members of its own.
 */
package topscorers;

import viewstate.MarkerBase;

public interface BodyItem extends MarkerBase {
}
