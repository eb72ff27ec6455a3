package app.player2;

import model.EntityBuilder;
import model.ImportContext;

/**
 * Passes all five arguments unchanged to a new ImportContext.
 */
public final class StatsFactory implements EntityBuilder {
    @Override
    public final ImportContext build(String n, String s, String i, int m, int c) {
        return new ImportContext(n, s, i, m, c);
    }
}
