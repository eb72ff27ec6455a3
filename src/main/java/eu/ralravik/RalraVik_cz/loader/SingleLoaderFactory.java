/*
 * Registers LoaderContext holders with a ContextHandler whose DelayedStopContextGroup, given
 * 30000, builds a SingleLoader for each context passed in and ignores the count bounds.
 */
package eu.ralravik.RalraVik_cz.loader;

import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextTracker;
import eu.ralravik.javalib.data.context.ContextHolder;
import app.lifecycle3.CountBounds;

public class SingleLoaderFactory implements ContextFactory {

    @Override
    public ContextController createResolver() {
        return new ContextHandler(SingleLoader.LoaderContext.class, new DelayedStopContextGroup(30000) {
            @Override
            public ContextTracker createContext(ContextHolder context, CountBounds countBounds) {
                return new SingleLoader((SingleLoader.LoaderContext) context);
            }
        });
    }
}
