package app.tab;

import viewstate.MarkerBase;

/**
 * Marker interface for tab navigation with no members.
 */
public interface TabNavigation extends MarkerBase {
}
