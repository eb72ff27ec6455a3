/*
 * ManagedTask that also adds and removes Controller children in bulk.
 */
package app.loading;

import java.util.Collection;

public interface ListLoader extends ManagedTask {

    void addUpdaters(Collection<Controller> children);

    void removeUpdaters(Collection<Controller> children);

}
