/*
 * Declares reading and writing the current sort key.
 */
package sync;

import sorting.keys.SortOption;

public interface SortSettings {
	void setSortKey(SortOption sortOption);

	SortOption getSortKey();
}
