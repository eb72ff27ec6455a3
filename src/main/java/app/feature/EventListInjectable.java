/*
 * One-method hook that takes an EventListActivity to inject into.
 */
package app.feature;

import eu.ralravik.RalraVik_cz.EventListActivity;

public interface EventListInjectable {

    void inject(EventListActivity instance);
}
