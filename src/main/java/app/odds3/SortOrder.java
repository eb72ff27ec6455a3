package app.odds3;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The market kinds an event's odds come in, each with its outcomes in the order the odds array
 * holds them. UNKNOWN has no outcomes.
 */
public enum SortOrder implements Market {
	/** Home, draw, away. */
	BT_1x2(Outcome.O_1, Outcome.O_X, Outcome.O_2),
	/** Home, away. */
	BT_12(Outcome.O_1, Outcome.O_2),
	/** To win. */
	BT_TW(Outcome.WINNER),
	/** Win, each way. */
	BT_WEW(Outcome.WINNER, Outcome.EACH_WAY),
	/** To win or place (golf). */
	BT_TWP(Outcome.WINNER, Outcome.TOP_5, Outcome.TOP_10, Outcome.TOP_20),
	/** To win or place (racing). */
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
