/*
 * Exposes a sport id and a day offset, the pair SportDay stores.
 */
package app.league.list;

public interface SportDayProvider {
    int getDayOffset();

    int getSportId();
}
