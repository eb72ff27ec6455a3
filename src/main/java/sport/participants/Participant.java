/*
 * Read-only participant with a code, a name, a sort order and a type.
 */
package sport.participants;

public interface Participant {
    String getCode();

    int getSortOrder();

    String getName();

    ParticipantType getType();
}
