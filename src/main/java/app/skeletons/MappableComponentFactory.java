package app.skeletons;

import viewstate.MarkerBase;

/**
 * Declares no members of its own. It only extends MarkerBase.
 */
public interface MappableComponentFactory extends MarkerBase {
}
