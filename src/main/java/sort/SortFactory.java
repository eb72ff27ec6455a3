/*
 * Builds a Sorter for an EventModel under given SortOptions; DEFAULT_CONFIG is one SortKeyFactory
 * shared by all implementations.
 */
package sort;

import app.participant.EventModel;
import sorting.Sorter;
import sorting.keys.SortKeyFactory;

public interface SortFactory {

	SortKeyFactory
	DEFAULT_CONFIG = new SortKeyFactory();

	Sorter
	createSorter(
		final
		EventModel model,
		final
		SortOptions sortOptions
	);
}
