/*
 * Registers QueryContext holders with a ContextHandler whose DelayedStopContextGroup, given 60000,
 * builds one QueryLoader for each context passed in and ignores the count bounds.
 */
package eu.ralravik.RalraVik_cz.loader;

import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextTracker;
import eu.ralravik.javalib.data.context.ContextHolder;
import app.lifecycle3.CountBounds;

public class QueryLoaderFactory implements ContextFactory {
    @Override
    public ContextController createResolver() {
        return new ContextHandler(QueryLoader.QueryContext.class, new DelayedStopContextGroup(60000) {
            @Override
            public ContextTracker createContext(ContextHolder context, CountBounds countBounds) {
                return new QueryLoader((QueryLoader.QueryContext) context);
            }
        });
    }
}
