package app.summary.results;

import viewstate.MarkerBase;

/**
 * Marker type; it adds no members beyond the base.
 */
public interface HeaderDataSource extends MarkerBase {
}
