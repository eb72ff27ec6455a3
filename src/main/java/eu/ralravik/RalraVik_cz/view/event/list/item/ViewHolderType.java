package eu.ralravik.RalraVik_cz.view.event.list.item;

/**
 * The item layouts an event row of the list can take. A sport's result rules pick one from the
 * event's layout params: DEFAULT for plain duels, SETS for set sports while live or interrupted,
 * ONE_RESULT for a single final result, DOUBLE_DEFAULT and TRIPLE_DEFAULT for scores on two or
 * three lines, and the no-duel layouts of golf, racing and horse racing. The race item creators
 * hand the same layouts to race lists, where a stage may name its own in its status note.
 */
public enum ViewHolderType {
    DEFAULT,
    SETS,
    TENNIS_SETS_INTERRUPTED,
    ONE_RESULT,
    DOUBLE_DEFAULT,
    TRIPLE_DEFAULT,
    NO_DUEL_GOLF,
    RACING,
    HORSE;

    /**
     * The layout a stage's status note names, or null when the note is missing or names none.
     */
    public static ViewHolderType fromStatusNote(String statusNote) {
        if (statusNote == null) {
            return null;
        }
        for (ViewHolderType type : values()) {
            if (type.name().equals(statusNote)) {
                return type;
            }
        }
        return null;
    }
}
