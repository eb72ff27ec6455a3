/*
 * Names the score slots an event can hold, each with the feed label it maps to and a flag for
 * regular parts. EventModel keys its home and away EnumMaps by these constants. Its getScoreValue
 * scans the regular ones to derive GAMES_IN_LAST_SET.
 */
package app.participant;

public enum ScorePart {
    CURRENT("CURRENT", false),
    FULL_TIME("FULL_TIME", false),
    /**
     * Declaration order is the EnumMap iteration order, so regular parts are scanned as PART_1 to
     * PART_9, then PART_X; reordering them changes which value the last-set derivation picks.
     */
    PART_1("PART_1", true),
    /**
     * The _EX parts and every non-PART entry are not regular, so they never feed the derived games
     * count.
     */
    PART_1_EX("PART_1_EX", false),
    PART_2("PART_2", true),
    PART_2_EX("PART_2_EX", false),
    PART_3("PART_3", true),
    PART_3_EX("PART_3_EX", false),
    PART_4("PART_4", true),
    PART_4_EX("PART_4_EX", false),
    PART_5("PART_5", true),
    PART_5_EX("PART_5_EX", false),
    PART_6("PART_6", true),
    PART_7("PART_7", true),
    PART_8("PART_8", true),
    PART_9("PART_9", true),
    PART_X("PART_X", true),
    GAME("GAME", false),
    GAMES_IN_LAST_SET("GAMES_IN_LAST_SET", false),
    HITS("HITS", false),
    ERRORS("ERRORS", false),
    /**
     * Three labels differ from their constant names: PESAPALLO_SECOND_HALF uses PART_P2,
     * PESAPALLO_PENALTIES uses PART_PEN and GOLF_FINAL uses PART_GOLF_FINAL.
     */
    PESAPALLO_SECOND_HALF("PART_P2", false),
    PESAPALLO_PENALTIES("PART_PEN", false),
    GOLF_FINAL("PART_GOLF_FINAL", false),
    MMA_FINAL_RESULT("MMA_FINAL_RESULT", false),
    CRICKET_DECLARED_FIRST_INNING("CRICKET_DECLARED_FIRST_INNING", false),
    CRICKET_DECLARED_SECOND_INNING("CRICKET_DECLARED_SECOND_INNING", false);

    public String label;
    public boolean regularPart;

    ScorePart(String label, boolean regularPart) {
        this.label = label;
        this.regularPart = regularPart;
    }

    public static ScorePart[] getAll() {
        // Uses the declaration order, in a new array on each call.
        return new ScorePart[]{
                CURRENT,
                FULL_TIME,
                PART_1,
                PART_1_EX,
                PART_2,
                PART_2_EX,
                PART_3,
                PART_3_EX,
                PART_4,
                PART_4_EX,
                PART_5,
                PART_5_EX,
                PART_6,
                PART_7,
                PART_8,
                PART_9,
                PART_X,
                GAME,
                GAMES_IN_LAST_SET,
                HITS,
                ERRORS,
                PESAPALLO_SECOND_HALF,
                PESAPALLO_PENALTIES,
                GOLF_FINAL,
                MMA_FINAL_RESULT,
                CRICKET_DECLARED_FIRST_INNING,
                CRICKET_DECLARED_SECOND_INNING
        };
    }

    public boolean isRegularPart() {
        return regularPart;
    }
}
