package entity;

import app.participant.EventEntity;
import app.participant.EventEntityFilter;

/**
 * Golf events match as the wrapped filter says, except a player whose final result is in: that
 * round is over even while the tournament is live.
 */
public class GolfEventFilter implements EventEntityFilter {

    public final EventEntityFilter filter;

    public GolfEventFilter(EventEntityFilter filter) {
        this.filter = filter;
    }

    @Override
    public boolean matches(EventEntity entity) {
        return filter.matches(entity) && !entity.getModel().hasGolfFinalResult();
    }
}
