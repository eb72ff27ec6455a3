/*
 * Forwards each registered bounds object to QueryFactory.setPageState for the held handle, using
 * the minimum count as a sport id for SportRegistry and passing the maximum count unchanged.
 */
package news.widget.loader;

import app.event.model.SportRegistry;
import app.feed2.QueryFactory;
import app.lifecycle3.CountBounds;
import app.updater.UpdateListener;

public class EventUpdateHandler implements UpdateListener {

    private final QueryFactory.ResultHandle target;

    public EventUpdateHandler(QueryFactory.ResultHandle target) {
        this.target = target;
    }

    @Override
    public void register(CountBounds bounds) {
        // Example: bounds with minimum 1 and maximum 30 call setPageState(target,
        // SportRegistry.getSport(1), 30).
        QueryFactory.setPageState(target, SportRegistry.getSport(bounds.getMinCount()), bounds.getMaxCount());
    }
}
