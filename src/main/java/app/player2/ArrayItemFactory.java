/*
 * Implements MatchFactory by passing every argument, in the same order, to the Tournament
 * constructor, keeping no state.
 */
package app.player2;

import model.ImportContext;
import model.Tournament;

import priralio.MatchFactory;

public final class ArrayItemFactory implements MatchFactory {
    @Override
    public final Tournament createMatch(String id, String name, String[] labels, String bg, int type, ImportContext eventImportContext) {
        return new Tournament(id, name, labels, bg, type, eventImportContext);
    }
}
