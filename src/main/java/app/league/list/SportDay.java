/*
 * Immutable sport and day pair, read through SportDayProvider.
 */
package app.league.list;

public class SportDay implements SportDayProvider {
    public final int dayOffset;
    public final int sportId;

    /**
     * The first argument is the sport id and the second is the day offset.
     */
    public SportDay(int i, int i2) {
        this.sportId = i;
        this.dayOffset = i2;
    }

    @Override
    public int getDayOffset() {
        return this.dayOffset;
    }

    @Override
    public int getSportId() {
        return this.sportId;
    }
}
