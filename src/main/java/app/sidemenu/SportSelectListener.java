/*
 * Receives the sport id of a tapped row from SportRowBinder.
 */
package app.sidemenu;

public interface SportSelectListener {

    void onSportSelected(int sportId);
}
