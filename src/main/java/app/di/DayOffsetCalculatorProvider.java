package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.time4.DayOffsetCalculator;

/**
 * Factory binding for DayOffsetCalculator, supplied by TimeModule with no inputs.
 */
public abstract class DayOffsetCalculatorProvider implements Factory<DayOffsetCalculator> {
    public static DayOffsetCalculator provide(TimeModule instance) {
        // A null result is rejected here.
        return (DayOffsetCalculator) Checks.checkNotNull(instance.provideZoneProvider());
    }
}
