/*
 * Groups event participants under a fixed key. The group is named after a member's loader value,
 * and its members are listed sorted by that value.
 */
package app.participant;

import app.feature.SportUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Membership is a set, so adding an equal participant twice keeps one. Writes, the copy step and
 * the first and name reads lock on the shared lock object, while the has reads do not.
 */
public class ParticipantGroupImpl implements ParticipantGroup {
    public final Set<EventData> participants = new HashSet<>();
    public final String key;
    public final Object lock;

    public ParticipantGroupImpl(String key, Object lock) {
        this.key = key;
        this.lock = lock;
    }
    @Override
    public String getName() {
        synchronized (lock) {
            // An empty group gives "". Otherwise the name comes from whichever member the HashSet
            // iterator yields first, which is unspecified once there are several.
            return !hasParticipants() ? "" : participants.iterator().next().getLoaderValue();
        }
    }

    public List<EventData> getParticipants() {
        List<EventData> list;
        synchronized (lock) {
            // Copies under the lock and sorts the copy outside it, so writers wait only for the
            // copy. Each call returns a new list.
            list = new ArrayList<>(participants);
        }
        Collections.sort(list, new Comparator<EventData>() {
            @Override
            public int compare(EventData lhs, EventData rhs) {
                // Compares with the collator from SportUtils instead of String.compareTo.
                return SportUtils.getCollator().compare(lhs.getLoaderValue(), rhs.getLoaderValue());
            }
        });

        return list;
    }

    public boolean hasParticipants() {
        return !participants.isEmpty();
    }

    @Override
    public void addParticipant(EventData participant) {
        synchronized (lock) {
            participants.add(participant);
        }
    }

    @Override
    public EventData getFirstParticipant() {
        synchronized (lock) {
            if (hasParticipants()) {
                return participants.iterator().next();
            }
            return null;
        }
    }

    @Override
    public boolean hasMultiple() {
        // The size check alone decides; hasParticipants only rejects the empty case first.
        return hasParticipants() && participants.size() > 1;
    }

    @Override
    public String getKey() {
        return key;
    }
}
