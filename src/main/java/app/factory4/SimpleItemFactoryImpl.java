/*
 * Default SimpleItemFactory, created by ModelFactoryImpl. Each call builds a new ParticipantImpl
 * from the four arguments in the same order.
 */
package app.factory4;

import sport.participants.Participant;
import sport.participants.ParticipantImpl;
import sport.participants.ParticipantType;

public class SimpleItemFactoryImpl implements SimpleItemFactory {

    @Override
    public Participant create(String abbr, String title, int id, ParticipantType type) {
        return new ParticipantImpl(abbr, title, id, type);
    }

}
