/*
 * Supplies view factories for a table's header, rows and qualification info.
 */
package app.standings4;

import app.binding.api.ViewFactory;

public interface TableDataProvider {
    ViewFactory getHeaderAdapter();

    ViewFactory getRowAdapter();

    ViewFactory getQualificationAdapter();
}
