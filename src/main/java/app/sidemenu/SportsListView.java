/*
 * Receives the built menu items once the sport list has loaded.
 */
package app.sidemenu;

import java.util.List;

public interface SportsListView {
    void onSportsLoaded(List<MenuItem> sports);
}
