/*
 * Adapts a StandingsTab to tracking's DataSource. Changed items come from getChangedIds, current
 * items from getEnabledIds, and storeCurrent snapshots values through saveValues.
 */
package app.participant;

import app.tracking.DataSource;

import java.util.Collection;

public class StandingsTabAdapter implements DataSource {
    public final StandingsTab standings;

    public StandingsTabAdapter(StandingsTab standings2) {
        standings = standings2;
    }

    @Override
    public Collection getChangedItems() {
        return standings.getChangedIds();
    }

    @Override
    public Collection getCurrentItems() {
        return standings.getEnabledIds();
    }

    @Override
    public void storeCurrent() {
        standings.saveValues();
    }
}
