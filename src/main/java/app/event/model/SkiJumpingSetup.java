/*
 * Turns a base event config into one for ski jumping lists: racing sort type, no-duel event type,
 * and a label builder with a layout per round status plus a jump-count secondary layout.
 */
package app.event.model;

import app.di8.LabelBuilder;
import app.factory6.EventType;
import sort.SortType;
import app.sport.status.EventStatus;

public class SkiJumpingSetup implements EventSetup {

    @Override
    public EventConfig apply(EventConfig config) {
        // Without a matching status the one-round default applies; Race and Main both use the
        // two-round layout.
        return new ListSettings.Builder(config)
                .withSortType(SortType.SORT_TYPE_RACING_EVENT)
                .withEventType(EventType.EVENT_NO_DUEL)
                .withLoader(new LabelBuilder()
                        .withDefault(LabelBuilder.LayoutType.SKI_JUMPING_ONE_ROUND)
                        .withStatus(EventStatus.FirstRound, LabelBuilder.LayoutType.SKI_JUMPING_FIRST_ROUND)
                        .withStatus(EventStatus.SecondRound, LabelBuilder.LayoutType.SKI_JUMPING_SECOND_ROUND)
                        .withStatus(EventStatus.Race, LabelBuilder.LayoutType.SKI_JUMPING_TWO_ROUND)
                        .withStatus(EventStatus.Main, LabelBuilder.LayoutType.SKI_JUMPING_TWO_ROUND)
                        .withSecondary(LabelBuilder.LayoutType.SKI_JUMPING_JUMPS_COUNT)
                )
                .from(config)
                ;
    }

}
