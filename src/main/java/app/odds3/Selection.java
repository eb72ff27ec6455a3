/*
 * Read-only view of a selection's state, its odds for each outcome and its market.
 */
package app.odds3;

public interface Selection {
	boolean isEnabled();

	boolean isClosed();

	double oddsFor(Outcome outcome);

	Outcome getKind();

	Market type();
}
