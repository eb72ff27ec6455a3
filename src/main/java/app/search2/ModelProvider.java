/*
 * Supplies one DataSource through getSource, with no other members.
 */
package app.search2;

import store.DataSource;

public interface ModelProvider {
    DataSource getSource();
}
