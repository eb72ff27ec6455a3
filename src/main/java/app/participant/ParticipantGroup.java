/*
 * Contract for a keyed, named group of event participants that callers add to and read back.
 */
package app.participant;

import java.util.List;

public interface ParticipantGroup {
    void addParticipant(EventData participant);
    List<EventData> getParticipants();
    String getKey();
    String getName();
    EventData getFirstParticipant();
    boolean hasMultiple();
    boolean hasParticipants();

}
