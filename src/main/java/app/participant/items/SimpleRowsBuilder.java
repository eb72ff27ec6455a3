/*
 * Wraps each item of the data source as a position-based row, leaving all drawing to the source;
 * the participant argument plays no part, and an empty source gives an empty list.
 */
package app.participant.items;

import app.feature.EventListAdapter;
import app.participant.ParticipantModel;

import java.util.ArrayList;

public class SimpleRowsBuilder implements RowsBuilder {
    @Override
    public ArrayList buildRows(EventListAdapter.EventListDataSource eventListAdapter, ParticipantModel event) {
        ArrayList list = new ArrayList();
        int count = eventListAdapter.getCount2();
        for (int i = 0; i < count; i++) {
            list.add(new ParticipantRowWrapper(eventListAdapter, i));
        }

        return list;
    }
}
