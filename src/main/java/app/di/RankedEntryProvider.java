/*
 * Supplies a RankedEntry from the singleton MiscModule.INSTANCE.createContextLocaleProvider with
 * no inputs; null throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.util3.RankedEntry;

public abstract class RankedEntryProvider implements Factory<RankedEntry> {
    public static RankedEntry provide() {
        return (RankedEntry) Preconditions.checkNotNull(MiscModule.INSTANCE.createContextLocaleProvider());
    }
}
