package app.factory4;

import app.items.Participant;
import app.items.ParticipantType;

/**
 * Creates a participant from its abbreviation, title, id and type.
 */
public interface SimpleItemFactory {
    Participant create(String abbr, String title, int id, ParticipantType type);
}
