/*
 * A mutable Pitcher: each getter returns whatever its setter last stored, and a field that was
 * never set reads as null.
 */
package pitcher;

/**
 * Pitcher filled field by field from the feed value.
 */
public class PitcherData implements Pitcher {

    private String name;
    /**
     * Wins and losses are stored as plain strings, exactly as they are set, with no numeric
     * parsing.
     */
    private String wins;
    private String losses;

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getWins() {
        return wins;
    }

    public void setWins(String wins) {
        this.wins = wins;
    }

    @Override
    public String getLosses() {
        return losses;
    }

    public void setLosses(String losses) {
        this.losses = losses;
    }
}
