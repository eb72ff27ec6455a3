/*
 * Builds every request feed through EventFactory.createConfig, ignoring the hash argument and
 * always passing false as the last flag.
 */
package app.events;

import app.event.model.EventContext;
import app.feed.model2.Feed;
import app.request.RequestFactory;

public class DefaultRequestFactory implements RequestFactory{

	@Override
	public Feed create(int requestType, EventContext eventContext,
			boolean liveMode, String hash) {
		return EventFactory.createConfig(requestType, eventContext, liveMode, false);
	}

}
