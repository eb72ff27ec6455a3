/*
 * Builds the resolver for value holders: createResolver returns a ContextHandler bound to
 * ValueHolder.class, and its group wraps each holder it is given in a new ValueContext, ignoring
 * the count bounds. A ValueContext fetches nothing. It reports itself loaded and error-free from
 * the start, hands out whatever holder.getValue() returns at the moment of each call, and answers
 * membership through a predicate built once from its holder. Its lifecycle hooks are empty, so the
 * order of calls does not matter.
 */
package eu.ralravik.RalraVik_cz.loader;

import app.holder2.HolderIdentityPredicate;
import app.holder2.ValueHolder;
import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextTracker;
import eu.ralravik.javalib.data.context.ContextHolder;
import app.lifecycle3.CountBounds;

/**
 * The contexts of the loaders whose holder carries its data (ContextLoader's app.holder2.ValueHolder, e.g. a
 * participant page's default tab source): the context hands the holder's own value on at once, and holders of the
 * very same value share it (HolderIdentityPredicate).
 */
public class ValueContextFactory implements ContextFactory {

    @Override
    public ContextController createResolver() {
        return new ContextHandler(ValueHolder.class, new DelayedStopContextGroup() {
            @Override
            public ContextTracker createContext(ContextHolder context, CountBounds countBounds) {
                // The cast expects the group to receive only holders of the class the handler was
                // built with; any other holder fails here with a ClassCastException.
                return new ValueContext((ValueHolder) context);
            }
        });
    }

    public static class ValueContext extends AbstractContext {

        public final ValueHolder holder;
        public final HolderIdentityPredicate predicate;

        public ValueContext(ValueHolder holder) {
            this.holder = holder;
            this.predicate = new HolderIdentityPredicate(holder);
        }

        @Override
        public boolean contains(Object listener) {
            return predicate.test(listener);
        }

        @Override
        public Object getData() {
            return holder.getValue();
        }

        @Override
        public boolean isError() {
            return false;
        }

        @Override
        public boolean isLoaded() {
            // Nothing is loaded, so the context is complete as soon as it exists and never enters
            // an error state.
            return true;
        }

        @Override
        public boolean getErrorState() {
            return false;
        }

        @Override
        public void onContextAdded(ContextHolder contextHolder, boolean first) {
        }

        @Override
        public void onContextRemoved(ContextHolder contextHolder, boolean empty) {
        }

        @Override
        public void start() {
        }

        @Override
        public void releaseResources() {
        }
    }
}
