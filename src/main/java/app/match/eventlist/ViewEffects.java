package app.match.eventlist;

import viewstate.MarkerBase;

/**
 * Declares no members and acts only as a marker type.
 */
public interface ViewEffects extends MarkerBase{

}
