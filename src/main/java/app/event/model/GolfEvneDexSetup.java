/*
 * Turns a base event config into one for golf EvneDex lists. It sets the EvneDex sort type and
 * sort mode, the no-duel event type, the golf group type and the BT_TWP sort order, and adds a
 * label builder that picks each event's layout through selectGolfMode.
 */
package app.event.model;

import app.di8.LabelBuilder;
import eventlist.race.SortMode;
import app.factory6.EventType;
import app.odds3.SortOrder;
import app.participant.EventData;
import sort.SortType;
import app.sport3.SportType;

public class GolfEvneDexSetup implements EventSetup {

    @Override
    public EventConfig apply(EventConfig config) {
        return new ListSettings.Builder(config)
                .withSortType(SortType.SORT_TYPE_EVNEDEX_GOLF)
                .withSortMode(SortMode.GOLF_EVNEDEX)
                .withLoader(new LabelBuilder().withSelector(GolfEvneDexSetup::selectGolfMode))
                .withEventType(EventType.EVENT_NO_DUEL)
                .withGroupType(SportType.GOLF_EVENT)
                .withSortOrder(SortOrder.BT_TWP)
                .from(config);
    }

    /**
     * EventData here is the imported app.participant type, not this package's EventData; a hidden
     * event gets the stableford layout, any other the plain EvneDex one.
     */
    public static LabelBuilder.LayoutType selectGolfMode(EventData data) {
        return data.isHidden() ? LabelBuilder.LayoutType.GOLF_EVNEDEX_STABLEFORD : LabelBuilder.LayoutType.GOLF_EVNEDEX;
    }

}
