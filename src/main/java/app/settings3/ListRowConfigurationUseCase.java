package app.settings3;

import viewstate.MarkerBase;

/**
 * Declares nothing beyond MarkerBase and serves only as a type tag.
 */
public interface ListRowConfigurationUseCase extends MarkerBase {
}
