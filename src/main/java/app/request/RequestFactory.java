/*
 * Creates a Feed from an action code, event context, prefetch flag and locale.
 */
package app.request;

import app.event.model.EventContext;
import app.feed.model2.Feed;

public interface RequestFactory {
    Feed create(int action, EventContext eventContext, boolean isPrefetch, String locale);
}
