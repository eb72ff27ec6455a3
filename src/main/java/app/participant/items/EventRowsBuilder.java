/*
 * Turns a list data source into typed rows. Events become duel rows for the participant, league
 * data becomes league headers, and any other item is wrapped by position so the source still draws
 * it. One filler and one config are made per call and shared by every duel row.
 */
package app.participant.items;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemFactory;
import app.feature.EventListAdapter;
import app.filler.DefaultFiller;
import app.participant.EventData;
import app.participant.EventEntity;
import app.participant.ParticipantModel;

import java.util.ArrayList;

public class EventRowsBuilder implements RowsBuilder {
    @Override
    public ArrayList buildRows(EventListAdapter.EventListDataSource eventListAdapter, ParticipantModel event) {
        final DefaultFiller defaultFiller = new EventListItemFactory(true).createDefaultRow(false);
        final EventListConvertConfig itemConfig = new EventListConvertConfig(false, false);
        ArrayList list = new ArrayList();
        int count = eventListAdapter.getCount2();
        for (int i = 0; i < count; i++) {
            Object item = eventListAdapter.getItem(i);
            if (item instanceof EventEntity) {
                list.add(new EventDuelRow((EventEntity) item, event, defaultFiller, itemConfig));
            } else if (item instanceof EventData) {
                // Only a league item at index 0 counts as first, which makes LeagueRow use its
                // other header factory.
                boolean first = i == 0;
                list.add(new LeagueRow((EventData) item, first));
            } else {
                // Only the position is kept, so the wrapper reads the item back from the same
                // source when asked.
                list.add(new ParticipantRowWrapper(eventListAdapter, i));
            }
        }

        return list;
    }

}
