/*
 * Stores committed values in memory, keyed by participant id, then by value type. create opens a
 * Block that gathers put values; commitWith writes them into the shared values map, which resolve
 * reads, so nothing put shows before a commit.
 */
package app.incidents;

import app.updates.ValueChangeListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the committed values in memory. A committed block adds to or replaces the participant's
 * values of the types it holds and leaves the other types as they were.
 */
public class DefaultIncidentList implements IncidentList {

    public final Map<String, Map<Integer, String>> values = new HashMap<>();

    @Override
    public IncidentSummary create(String participantId) {
        return new Block(participantId);
    }

    @Override
    public String resolve(String participantId, int type) {
        Map<Integer, String> byType = values.get(participantId);
        return byType == null ? null : byType.get(type);
    }

    public final class Block implements IncidentSummary {

        public final String participantId;
        /**
         * Keeps insertion order, so listener calls follow put order; a repeated type keeps its
         * first position but its last value.
         */
        public final Map<Integer, String> pending = new LinkedHashMap<>();

        public Block(String participantId) {
            this.participantId = participantId;
        }

        @Override
        public void put(int type, String value) {
            pending.put(type, value);
        }

        @Override
        public void commit() {
            commitWith(null);
        }

        @Override
        public void commitWith(ValueChangeListener listener) {
            Map<Integer, String> byType = values.get(participantId);
            if (byType == null) {
                byType = new HashMap<>();
                values.put(participantId, byType);
            }
            for (Map.Entry<Integer, String> entry : pending.entrySet()) {
                // put returns the replaced value, or null when the type had none; the listener
                // gets both.
                String oldValue = byType.put(entry.getKey(), entry.getValue());
                if (listener != null) {
                    listener.onValueChanged(participantId, entry.getKey(), oldValue, entry.getValue());
                }
            }
            // Clearing means a second commit without new puts writes nothing.
            pending.clear();
        }
    }
}
