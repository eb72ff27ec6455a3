/*
 * Selects which result text RaceStageItemFactory puts on a race row.
 */
package eventlist.race;

public enum RaceStageType {
    WITH_LEAGUE_NAME,
    WITH_START_TIME;

    public static RaceStageType[] allValues() {
        return new RaceStageType[] {WITH_LEAGUE_NAME, WITH_START_TIME};
    }
}
