package score;

/**
 * The live result values of one side that a result line reads besides the part scores: the
 * result itself, and in darts the points left and the result of the current leg.
 */
public enum IncidentType {
    RESULT,
    CURRENT_POINTS,
    CURRENT_LEG_RESULT
}
