package app.detail.evnedex;

import viewstate.MarkerBase;

/**
 * Declares no members; it serves only as a MarkerBase type.
 */
public interface JerseyUseCase extends MarkerBase {
}
