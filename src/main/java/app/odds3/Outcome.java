/*
 * Bet outcome kinds; all returns a new array of all ten constants in declaration order.
 */
package app.odds3;

public enum Outcome {
	O_1, O_X, O_2, WINNER,

	TOP_3, TOP_5, TOP_6,
	TOP_10, TOP_20, EACH_WAY;

	public static Outcome[] all() {
		return new Outcome[]{O_1, O_X, O_2, WINNER,TOP_3, TOP_5, TOP_6, TOP_10, TOP_20, EACH_WAY};
	}
}
