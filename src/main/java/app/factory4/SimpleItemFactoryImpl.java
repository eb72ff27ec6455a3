package app.factory4;

import app.items.Participant;
import app.items.ParticipantImpl;
import app.items.ParticipantType;

/**
 * Passes all arguments straight to ParticipantImpl.
 */
public class SimpleItemFactoryImpl implements SimpleItemFactory {

    @Override
    public Participant create(String abbr, String title, int id, ParticipantType type) {
        return new ParticipantImpl(abbr, title, id, type);
    }

}
