package app.odds3;

import java.util.List;

/**
 * Maps outcomes to positions in the odds array.
 */
public interface Market {
	/**
	 * @param outcome to lookup index for
	 * @return index in odds array of {@link #getOutcomes()} list.
	 * -1 if not exists
	 */
	int indexOf(Outcome outcome);

	List<Outcome> getOutcomes();

	SortOrder type();
}
