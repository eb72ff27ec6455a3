/*
 * Rates by position first, then by side: a goalkeeper gets goalkeeperValue on any side, other
 * players get homeValue or awayValue, and any other side gets 0.
 */
package app.rating;

import match.PlayerPosition;
import match.model.builder.Side;

/** Rates players by side, with a separate value for goalkeepers. */
public class PositionRating implements Rating {
  public final int homeValue;
  public final int awayValue;
  public final int goalkeeperValue;
  public final int fallbackValue;

  public PositionRating(
      int homeValue, int awayValue, int goalkeeperValue, int fallbackValue) {
    this.homeValue = homeValue;
    this.awayValue = awayValue;
    this.goalkeeperValue = goalkeeperValue;
    this.fallbackValue = fallbackValue;
  }

  @Override
  public int rate(Side side, PlayerPosition position) {
    // This check runs before the switch, so with new PositionRating(7, 5, 9, 3), rate(HOME,
    // GOALKEEPER) returns 9, not 7, and a goalkeeper with a null side still gets 9.
    if (position == PlayerPosition.GOALKEEPER) {
      return goalkeeperValue;
    }
    switch (side) {
      case HOME:
        return homeValue;
      case AWAY:
        return awayValue;
      default:
        return 0;
    }
  }
}
