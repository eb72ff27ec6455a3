/*
 * Marker subtype of MarkerBase that declares no members of its own.
 */
package ui.headers.mapping;

public interface ItemMarker extends viewstate.MarkerBase {
}
