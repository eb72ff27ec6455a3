package match;

/**
 * Where a player plays, as far as ratings, jerseys and stats columns tell players apart: in goal or
 * in the field.
 */
public enum PlayerPosition {
    PLAYER,
    GOALKEEPER
}
