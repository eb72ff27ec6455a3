/*
 * Adds no members to MarkerBase; it only marks a type.
 */
package embed2;

import viewstate.MarkerBase;

public interface SubMarker extends MarkerBase {
}
