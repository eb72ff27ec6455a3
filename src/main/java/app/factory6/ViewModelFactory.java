/*
 * Builds the standings header for a ResultState; EventType implements it once per event kind.
 */
package app.factory6;

import app.results.ui.ResultState;
import model.standings.StandingsHeader;

public interface ViewModelFactory {

    StandingsHeader create(ResultState match);
}
