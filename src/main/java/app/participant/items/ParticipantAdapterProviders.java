/*
 * Supplies the view factories for the main, secondary and category rows of a participant list.
 */
package app.participant.items;

import app.binding.api.ViewFactory;

public interface ParticipantAdapterProviders {
    ViewFactory getMainProvider();

    ViewFactory getSecondaryProvider();

    ViewFactory getCategoryProvider();
}
