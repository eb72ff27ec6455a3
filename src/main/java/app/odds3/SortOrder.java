package app.odds3;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Bet types of the odds feed; each type is its own market, listing the outcomes whose odds it
 * carries in the order of the odds array.
 */
public enum SortOrder implements Market {
	BT_1x2(Outcome.O_1, Outcome.O_X, Outcome.O_2),
	BT_12(Outcome.O_1, Outcome.O_2),
	BT_TW(Outcome.WINNER),
	BT_WEW(Outcome.WINNER, Outcome.EACH_WAY),
	BT_TWP(Outcome.WINNER, Outcome.TOP_5, Outcome.TOP_10, Outcome.TOP_20),
	BT_TWP_RACE(Outcome.WINNER, Outcome.TOP_3, Outcome.TOP_6),
	UNKNOWN;

	private final List<Outcome> outcomes;

	SortOrder(Outcome... outcomes) {
		this.outcomes = Collections.unmodifiableList(Arrays.asList(outcomes));
	}

	@Override
	public int indexOf(Outcome outcome) {
		return outcomes.indexOf(outcome);
	}

	@Override
	public List getOutcomes() {
		return outcomes;
	}

	@Override
	public SortOrder type() {
		return this;
	}
}
