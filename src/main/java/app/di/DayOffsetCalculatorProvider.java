/*
 * Supplies a DayOffsetCalculator from TimeModule.provideZoneProvider on the given module instance;
 * a null result throws NullPointerException rather than propagating.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.time4.DayOffsetCalculator;

public abstract class DayOffsetCalculatorProvider implements Factory<DayOffsetCalculator> {
    public static DayOffsetCalculator provide(TimeModule instance) {
        return (DayOffsetCalculator) Preconditions.checkNotNull(instance.provideZoneProvider());
    }
}
