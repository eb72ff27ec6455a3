package app.feed.parse;

import app.time.ClockSync;

public abstract class FilterFactory {

    /**
     * A replaceable static factory. Changing it affects every later create call. The default
     * builds a DayWindowEventFilter on ClockSync.INSTANCE.
     */
    public static Factory factory = new Factory() {
        @Override
        public Filter create(int daysToFetch) {
            return new DayWindowEventFilter(ClockSync.INSTANCE, daysToFetch);
        }
    };

    public static Filter create(int daysToFetch) {
        return factory.create(daysToFetch);
    }

    public static interface Factory {
        Filter create(int daysToFetch);
    }
}
