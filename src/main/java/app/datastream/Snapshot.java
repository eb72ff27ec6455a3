/*
 * Timestamped, keyed list of items that reports whether it is fresh or stale.
 */
package app.datastream;

import java.util.List;

public interface Snapshot extends Timestamped {

    boolean isFresh();

    boolean isStale();

    String getKey();

    List getItems();
}
