/*
 * Implements Rating with a constant: rate ignores both arguments and returns 0, even for a null
 * side or position.
 */
package app.rating;

import match.PlayerPosition;
import match.model.builder.Side;

/** Rates every player as 0. */
public final class NoRating implements Rating {
  @Override
  public int rate(Side side, PlayerPosition position) {
    return 0;
  }
}
