/*
 * Describes how a participant image is shown: mode, URL and placeholder.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.participant.view.DividerMode;

public interface ParticipantImageData {
    DividerMode getCountryOrParticipant();

    String getImageUrl();

    int getPlaceholder();
}
