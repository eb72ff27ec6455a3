/*
 * Mutable Selection whose fields are set one at a time and cleared by reset, so one instance can
 * be refilled. oddsFor asks the market for an outcome's position and reads the matching entry of
 * the odds array.
 */
package app.odds3;

public class MutableSelection implements Selection {
	public Market market;
	public boolean closed = false;
	public boolean enabled = true;
	public Outcome kind;
	public double[] odds;
	public Direction[] directions;
	public boolean[] flags;

	/**
	 * Restores every field to its initial value, including enabled back to true and closed back to
	 * false.
	 */
	public void reset() {
		this.market = null;
		this.odds = null;
		this.flags = null;
		this.directions = null;
		this.kind = null;
		this.enabled = true;
		this.closed = false;
	}

	public void setFlags(boolean[] flags) {
		this.flags = flags;
	}

	public void setDirections(Direction[] directions) {
		this.directions = directions;
	}

	public void setClosed(boolean closed) {
		this.closed = closed;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setMarket(Market market) {
		this.market = market;
	}

	/**
	 * The array is kept by reference, so later changes the caller makes to it show through
	 * oddsFor.
	 */
	public void setOdds(double[] odds) {
		this.odds = odds;
	}

	public void setKind(Outcome kind) {
		this.kind = kind;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public boolean isClosed() {
		return closed;
	}

	@Override
	public double oddsFor(Outcome outcome) {
		// Returns 0 when the market or the odds array is missing, when the index is -1, or when
		// the index is past the array's end; for example, index 3 with three odds gives 0.
		if(market == null) return 0.0D;
		int index = market.indexOf(outcome);
		if(odds == null || index == -1 || index >= odds.length) return 0;
		return odds[index];
	}



	@Override
	public Outcome getKind() {
		return kind;
	}

	@Override
	public Market type() {
		return market;
	}

}
