package app.settings4;

import viewstate.MarkerBase;

/**
 * Declares no members and acts only as a marker type.
 */
public interface ExtensionSpec extends MarkerBase {
}
