package app.player2;

import entities.EntityBuilder;
import entities.EventImportContext;
import entities.ImportContext;

/**
 * Passes all five arguments unchanged to a new EventImportContext.
 */
public final class StatsFactory implements EntityBuilder {
    @Override
    public final ImportContext createContext(String n, String s, String i, int m, int c) {
        return new EventImportContext(n, s, i, m, c);
    }
}
