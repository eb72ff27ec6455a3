package entity;

import app.participant.EventEntity;
import app.participant.EventEntityFilter;

/**
 * Matches live events: those the event list counts as live and keeps refreshing.
 */
public class DefaultEventFilter implements EventEntityFilter {

    @Override
    public boolean matches(EventEntity entity) {
        return entity.getModel().isLive();
    }
}
