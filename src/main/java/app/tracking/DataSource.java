package app.tracking;

import java.util.Collection;

/**
 * Item ids of a screen's tracked values: those changed since the last store, and the current
 * ones; storeCurrent makes the current values the new baseline.
 */
public interface DataSource {
    Collection getChangedItems();

    Collection getCurrentItems();

    void storeCurrent();
}
