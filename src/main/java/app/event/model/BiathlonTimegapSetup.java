/*
 * Turns a base event config into one for biathlon time-gap lists, setting the racing sort type,
 * the no-duel event type and a label builder for the shooting time-gap layout.
 */
package app.event.model;

import app.di8.LabelBuilder;
import app.factory6.EventType;
import sort.SortType;
import app.sport.status.EventStatus;

public class BiathlonTimegapSetup implements EventSetup {

    @Override
    public EventConfig apply(EventConfig config) {
        // Race and Main name the same layout as the default, so all three give one layout.
        return new ListSettings.Builder(config)
                .withSortType(SortType.SORT_TYPE_RACING_EVENT)
                .withEventType(EventType.EVENT_NO_DUEL)
                .withLoader(new LabelBuilder()
                        .withDefault(LabelBuilder.LayoutType.BIATHLON_SHOOTING_TIMEGAP)
                        .withStatus(EventStatus.Race, LabelBuilder.LayoutType.BIATHLON_SHOOTING_TIMEGAP)
                        .withStatus(EventStatus.Main, LabelBuilder.LayoutType.BIATHLON_SHOOTING_TIMEGAP)
                )
                .from(config)
                ;
    }

}
