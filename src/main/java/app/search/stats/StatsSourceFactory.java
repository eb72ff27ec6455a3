/*
 * Creates a StatsSource from a collection of events and offers three shared factories. They build
 * per-sport counts, distinct identifiers per sport, or live presence per sport. Each create call
 * builds a new source that scans the events once in its constructor.
 */
package app.search.stats;

import app.participant.EventEntity;

import java.util.Collection;

public interface StatsSourceFactory {

    StatsSource create(Collection<EventEntity> events);

    StatsSourceFactory countingFactory = new StatsSourceFactory() {
        @Override
        public StatsSource create(Collection<EventEntity> events) {
            return new CountingStats(events);
        }
    };

    StatsSourceFactory distinctFactory = new StatsSourceFactory() {
        @Override
        public StatsSource create(Collection<EventEntity> events) {
            return new DistinctStats(events);
        }
    };

    StatsSourceFactory liveFactory = new StatsSourceFactory() {
        @Override
        public StatsSource create(Collection<EventEntity> events) {
            return new LiveStats(events);
        }
    };
}
