/*
 * Builds one controller out of several factories: createResolver asks each factory for a
 * controller, in array order, and wraps them all in a FirstMatchingDelegate that chooses among
 * them.
 */
package eu.ralravik.RalraVik_cz.loader;

import app.lifecycle3.ContextController;

public class CompositeFactory implements ContextFactory {
    public final ContextFactory[] factories;

    public CompositeFactory(ContextFactory... f) {
        this.factories = f;
    }

    @Override
    public ContextController createResolver() {
        int l = factories.length;
        ContextController[] par = new ContextController[l];
        for (int i = 0; i < l; i++) {
            par[i] = factories[i].createResolver();
        }
        return new FirstMatchingDelegate(par);
    }
}
