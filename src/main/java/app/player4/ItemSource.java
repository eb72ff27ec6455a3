/*
 * Supplies a participant model and an untyped list of items.
 */
package app.player4;

import app.participant.ParticipantModel;

import java.util.List;

public interface ItemSource {
    ParticipantModel getModel();
    List getItems();
}
