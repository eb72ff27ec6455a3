/*
 * Lists event filter kinds, each delegating create to its own anonymous SportFactory. EVENT
 * returns a new DefaultEventFilter, and GOLF_EVENT wraps a new DefaultEventFilter in a
 * GolfEventFilter, so every call gets fresh instances.
 */
package app.sport3;

import app.participant.EventEntityFilter;

import entity.DefaultEventFilter;
import entity.GolfEventFilter;

public enum SportType implements SportFactory {
    EVENT(new SportFactory() {
        @Override
        public EventEntityFilter create() {
            return new DefaultEventFilter();
        }
    }),
    GOLF_EVENT(new SportFactory() {
        @Override
        public EventEntityFilter create() {
            return new GolfEventFilter(new DefaultEventFilter());
        }
    });


    public static SportType[] getAllTypes() {
        // Builds a new array on each call, so a caller may change it without affecting others.
        return new SportType[]{
                EVENT,
                GOLF_EVENT
        };
    }

    public final SportFactory factory;

    SportType(SportFactory factory) {
        this.factory = factory;
    }

    @Override
    public EventEntityFilter create() {
        return factory.create();
    }

}
