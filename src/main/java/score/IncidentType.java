package score;

/**
 * The live result values of one side that a result line reads besides the part scores: the
 * result itself, and in darts the points left and the result of the current leg. The key is the
 * value type under which the feed's stats blocks carry the value for a participant (62 is the
 * type whose changes flag the current-score columns; the darts list row reads 65 into the leg
 * result and 60 into the points).
 */
public enum IncidentType {
    RESULT(62),
    CURRENT_POINTS(60),
    CURRENT_LEG_RESULT(65),
    /**
     * "1" while the participant serves (app.ui.eventstage.ServiceStateBinder); the feed's value type
     * for it is not known here, so none is given.
     */
    IS_PLAYING(-1);

    private final int key;

    IncidentType(int key) {
        this.key = key;
    }

    public int key() {
        return key;
    }

    /** The type whose feed key is [code], or null for a key none has. */
    public static IncidentType fromCode(int code) {
        for (IncidentType type : values()) {
            if (type.key == code) {
                return type;
            }
        }
        return null;
    }
}
