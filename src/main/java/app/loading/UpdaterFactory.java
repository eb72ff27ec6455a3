package app.loading;

import java.util.Collection;

/**
 * Builds list loaders for key collections and one load task per key.
 */
public interface UpdaterFactory {
	ListLoader createUpdater(Collection collection);

	LoadTask createTask(ItemKey itemKey);
}
