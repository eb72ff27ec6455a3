package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.util3.RankedEntry;

/**
 * Factory binding for RankedEntry, supplied by the singleton MiscModule.
 */
public abstract class RankedEntryProvider implements Factory<RankedEntry> {
    public static RankedEntry provide() {
        // A null result is rejected here.
        return (RankedEntry) Checks.checkNotNull(MiscModule.INSTANCE.createContextLocaleProvider());
    }
}
