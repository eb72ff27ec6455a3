/*
 * Subtype of MarkerBase that declares no members of its own.
 */
package app.tabs2;

import viewstate.MarkerBase;

public interface Tracker
extends MarkerBase {
}
