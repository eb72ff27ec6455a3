package app.events2;

import viewstate.MarkerBase;

/**
 * Marker type with no members of its own.
 */
public interface EventSink extends MarkerBase {
}
