/*
 * Turns a base event config into one for racing lists: racing sort mode and sort type, no-duel
 * event type, BT_TWP_RACE sort order, and a label builder whose only layout is the racing default.
 */
package app.event.model;

import app.di8.LabelBuilder;
import eventlist.race.SortMode;
import app.factory6.EventType;
import app.odds3.SortOrder;
import sort.SortType;

public class RacingSetupCopy implements EventSetup {

    @Override
    public EventConfig apply(EventConfig config) {
        return new ListSettings.Builder(config)
                .withSortMode(SortMode.RACING)
                .withLoader(new LabelBuilder().withDefault(LabelBuilder.LayoutType.RACING))
                .withSortType(SortType.SORT_TYPE_RACING_EVENT)
                .withEventType(EventType.EVENT_NO_DUEL)
                .withSortOrder(SortOrder.BT_TWP_RACE)
                .from(config)
                ;
    }

}
