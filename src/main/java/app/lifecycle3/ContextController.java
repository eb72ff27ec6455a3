/*
 * Contract that ContextHandler implements: setting bounds, entering and exiting holders, matching
 * holders by class through isFor, and clearing.
 */
package app.lifecycle3;

import eu.ralravik.javalib.data.context.ContextHolder;

public interface ContextController {
    void setBounds(CountBounds countBounds);

    void enter(ContextHolder contextHolder);

    boolean isFor(ContextHolder contextHolder);

    void exit(ContextHolder contextHolder);

    void clear();
}
