/*
 * Turns a base event config into one for alpine skiing time-gap lists. It sets the racing sort
 * type and the no-duel event type, attaches a label builder that chooses a layout by event status,
 * and builds the new config from the base.
 */
package app.event.model;

import app.di8.LabelBuilder;
import app.factory6.EventType;
import sort.SortType;
import app.sport.status.EventStatus;

public class AlpineSkiingTimegapSetup implements EventSetup {

    @Override
    public EventConfig apply(EventConfig config) {
        // Only Main picks the time-gap-with-time layout; every other listed status names the same
        // layout as the default.
        return new ListSettings.Builder(config)
                .withSortType(SortType.SORT_TYPE_RACING_EVENT)
                .withEventType(EventType.EVENT_NO_DUEL)
                .withLoader(new LabelBuilder()
                        .withDefault(LabelBuilder.LayoutType.ALPINESKIING_TIMEGAP)
                        .withStatus(EventStatus.FirstRound, LabelBuilder.LayoutType.ALPINESKIING_TIMEGAP)
                        .withStatus(EventStatus.SecondRound, LabelBuilder.LayoutType.ALPINESKIING_TIMEGAP)
                        .withStatus(EventStatus.Race, LabelBuilder.LayoutType.ALPINESKIING_TIMEGAP)
                        .withStatus(EventStatus.Main, LabelBuilder.LayoutType.ALPINESKIING_TIMEGAPTIME)
                )
                .from(config)
                ;
    }

}
