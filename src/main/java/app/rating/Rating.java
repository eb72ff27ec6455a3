package app.rating;

import match.PlayerPosition;
import match.model.builder.Side;

/** Gives a player a rating for the side they play on and their position. */
public interface Rating {
  /**
   * The result depends only on side and position, never on the individual player.
   */
  int rate(Side side, PlayerPosition position);
}
