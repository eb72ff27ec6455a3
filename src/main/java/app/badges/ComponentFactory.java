package app.badges;

import viewstate.MarkerBase;

/**
 * Declares no members; it serves only as a MarkerBase type.
 */
public interface ComponentFactory extends MarkerBase {
}
