/*
 * Source yielding a collection of items, with pause and stop controls.
 */
package app.loading;

import java.util.Collection;

public interface CollectionSource {
	Collection getItems();

	void pause();

	void stop();
}
