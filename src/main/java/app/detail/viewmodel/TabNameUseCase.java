package app.detail.viewmodel;

import viewstate.MarkerBase;

/**
 * Marker-only interface that adds no members beyond MarkerBase.
 */
public interface TabNameUseCase extends MarkerBase {
}
