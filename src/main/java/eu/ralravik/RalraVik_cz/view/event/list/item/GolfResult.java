/*
 * Read-only row data that GolfResultsBinder styles and shows for one golf result.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

public interface GolfResult {

    boolean isWinning();

    boolean isActive();

    String getHole();

    int getRank();

    String getCurrentScore();
}
