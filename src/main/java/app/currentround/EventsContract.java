package app.currentround;

import viewstate.MarkerBase;

/**
 * Maps a match history to the current round's components.
 */
public interface EventsContract extends MarkerBase {

    Object mapModel(Object model);
}
