/*
 * Holds one participant's id, name, image and type until build passes them to the
 * SimpleItemFactory. Fields that were never set keep their defaults.
 */
package builders;

import app.factory4.SimpleItemFactory;

import sport.participants.Participant;
import sport.participants.ParticipantType;

/**
 * One ranked participant: its id, name, image and type.
 */
public class ParticipantBuilder {

    public final SimpleItemFactory factory;
    public String id;
    public String name;
    /**
     * Stays 0 if setImage is never called.
     */
    public int image;
    /**
     * Starts as UNKNOWN, so build without setType gives an UNKNOWN participant.
     */
    public ParticipantType type = ParticipantType.UNKNOWN;

    public ParticipantBuilder(SimpleItemFactory factory) {
        this.factory = factory;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setType(ParticipantType type) {
        this.type = type;
    }

    /**
     * id and name are passed as null if their setters were never called.
     */
    public Participant build() {
        return factory.create(id, name, image, type);
    }
}
