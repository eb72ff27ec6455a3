/*
 * Supplies a root listener, plus a child listener chosen by id.
 */
package app.scope;

import listeners.ItemListener;

public interface DetailBuilderFactory {

    ItemListener getRoot();

    ItemListener getChild(Object id);

}
