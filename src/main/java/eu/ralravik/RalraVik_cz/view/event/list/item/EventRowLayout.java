package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.binding.api.ViewFactory;
import app.feature.ListRow;

/**
 * The layout of an event row: its row type in the list, the view factory that draws it for
 * the given position flags, and its layout resource.
 */
public interface EventRowLayout extends ListItemKey {
    ListRow getRowType();

    ViewFactory createViewFactory(EventListFlags flags);

    int getLayoutId();
}
