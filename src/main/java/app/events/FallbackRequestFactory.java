/*
 * Picks how to build a request feed from the hash. With no hash it forwards every argument to the
 * wrapped factory; otherwise it builds event info through EventFactory.createEventInfo with that
 * hash.
 */
package app.events;

import app.event.model.EventContext;
import app.feed.model2.Feed;
import app.request.RequestFactory;

public class FallbackRequestFactory implements RequestFactory {

    public final RequestFactory delegate;

    public FallbackRequestFactory(RequestFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Feed create(int requestType, EventContext eventContext, boolean liveMode, String hash) {
        if (hash == null) {
            return delegate.create(requestType, eventContext, liveMode, hash);
        } else {
            return EventFactory.createEventInfo(requestType, eventContext, liveMode, hash);
        }
    }
}
