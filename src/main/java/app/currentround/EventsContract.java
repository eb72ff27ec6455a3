package app.currentround;

import viewstate.MarkerBase;

/**
 * Marker interface with no members.
 */
public interface EventsContract extends MarkerBase {
}
