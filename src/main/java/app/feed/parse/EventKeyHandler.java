/*
 * Applies one coded key/value pair to an EventCounts object. The code is resolved to an EventKey,
 * and the value is parsed with IdParser and stored as either the total or the live event count. A
 * code that resolves to no EventKey is ignored without logging. The method keeps no state between
 * calls.
 */
package app.feed.parse;

import util.IdParser;
import app.log.LogConsumer;
import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;
import app.participant.EventCounts;
import keys.Identifiable;
import keys.KeyLookup;

public abstract class EventKeyHandler {

    public static void applyEventKey(String key, String value, Object msg, EventCounts o) {
        EventKeyHandler.EventKey feedKey = EventKeyHandler.EventKey.fromCode(key);
        if(feedKey  == null)
            return;

        switch(feedKey) {
            case EVENTS_COUNT:
                // "EC" sets the total count, parsed as an integer id.
                o.setEventsCount(IdParser.parse(value));
                break;
            case EVENTS_COUNT_LIVE:
                // "LC" sets the count of live events.
                o.setLiveEventsCount(IdParser.parse(value));
                break;
            default:
                Logs.logCurrent(LogLevel.WARNING, new LogConsumer() {
                    @Override
                    public void accept(Logger2 log) {
                        log.log("Unparsed key: [" + key + "] and value: [" + value + "]");
                    }
                });
        }
    }

    public static enum EventKey implements Identifiable {
        EVENTS_COUNT("EC"),
        EVENTS_COUNT_LIVE("LC");

        /**
         * Maps each constant's code to the constant; fromCode relies on it.
         */
        public static KeyLookup lookup = new KeyLookup(values(), null);
        public String code;

        EventKey(String code) {
            this.code = code;
        }
        @Override
        public String getValue() {
            return code;
        }

        public static EventKey[] allKeys() {
            return new EventKey[]{EVENTS_COUNT, EVENTS_COUNT_LIVE};
        }

        public static EventKey fromCode(String key) {
            return (EventKey) lookup.resolve(key);
        }
    }
}
