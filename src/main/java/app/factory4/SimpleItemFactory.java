/*
 * Declares creation of a Participant from abbr, title, id and type.
 */
package app.factory4;

import sport.participants.Participant;
import sport.participants.ParticipantType;

public interface SimpleItemFactory {
    Participant create(String abbr, String title, int id, ParticipantType type);
}
