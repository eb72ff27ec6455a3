package pitcher;

/**
 * The starting pitchers of one event: first is the home pitcher, second the away pitcher. Either
 * stays null until its feed key arrives.
 */
public class PitcherPair {

    private Pitcher first;
    private Pitcher second;

    public Pitcher getFirst() {
        return first;
    }

    public Pitcher getSecond() {
        return second;
    }

    public void setHomePitcher(Pitcher pitcher) {
        this.first = pitcher;
    }

    public void setAwayPitcher(Pitcher pitcher) {
        this.second = pitcher;
    }
}
