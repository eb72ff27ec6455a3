/*
 * Turns a list data source into the display rows of a participant page.
 */
package app.participant.items;

import app.feature.EventListAdapter;
import app.participant.ParticipantModel;

import java.util.ArrayList;

public interface RowsBuilder {
    ArrayList buildRows(EventListAdapter.EventListDataSource eventListAdapter, ParticipantModel event);
}
