/*
 * Wraps event data in list-item data whose result text depends on the configured RaceStageType.
 */
package eventlist.race;

import app.participant.EventData;
import app.time.DateFormatter2;
import app.time.TimeZoneProvider;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemData2;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemDataImpl;

public class RaceStageItemFactory {

    public final TimeZoneProvider resources;

    public final RaceStageType stageType;

    public RaceStageItemFactory(TimeZoneProvider resources, RaceStageType stageType) {
        this.resources = resources;
        this.stageType = stageType;
    }

    public EventListItemData2 createItem(EventData source) {
        String resultText;
        // WITH_START_TIME formats getRowCount as seconds in the zone from the provider, and
        // WITH_LEAGUE_NAME passes the event's result text through. The default branch fires only
        // for a constant outside these two, and a null stageType throws NullPointerException at
        // the switch.
        switch (stageType) {
            case WITH_START_TIME:
                resultText = DateFormatter2.TimeFormat.INSTANCE.formatSecondsInZone(source.getRowCount(), resources);
                break;
            case WITH_LEAGUE_NAME:
                resultText = source.getResultText();
                break;
            default:
                throw new IllegalStateException("Unknown RaceStageType." + stageType);
        }
        return new EventListItemDataImpl(source, resultText);
    }
}
