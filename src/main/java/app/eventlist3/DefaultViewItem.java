/*
 * A ViewItem that adds nothing; it passes row type, factory and data straight to the base
 * constructor.
 */
package app.eventlist3;

import app.binding.api.ViewFactory;
import app.feature.EventListAdapter.EventRowType;

public class DefaultViewItem extends ViewItem {

    public DefaultViewItem(EventRowType viewType, ViewFactory binder, Object data) {
        super(viewType, binder, data);
    }
}
