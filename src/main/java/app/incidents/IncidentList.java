package app.incidents;

/**
 * The live values of an event's participants (current result, points, leg result...), keyed by
 * participant id and value type.
 */
public interface IncidentList {

    /**
     * Opens a stats block for the participant.
     */
    IncidentSummary create(String participantId);

    /**
     * The participant's value of the type, or null when none was committed.
     */
    String resolve(String participantId, int type);
}
