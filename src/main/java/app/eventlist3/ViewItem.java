/*
 * Wraps a row type, a view factory and its data as an EventRowFactory, so a list of these can feed
 * ItemListAdapter or ReloadableItemListAdapter. Filling a row casts the source to EventRowHolder
 * and passes that holder's context, parent and recycled view, along with the stored data, to the
 * factory.
 */
package app.eventlist3;

import android.view.View;

import app.binding.api.ViewFactory;
import app.feature.EventListAdapter.EventRowFactory;
import app.feature.EventListAdapter.EventRowHolder;
import app.feature.EventListAdapter.EventRowType;
import app.ui.ViewBinderBase.ViewSourceProvider;

public class ViewItem implements EventRowFactory {

    public final EventRowType viewType;
    public final ViewFactory binder;
    public final Object data;

    public ViewItem(EventRowType viewType, ViewFactory viewBinder, Object data) {
        this.viewType = viewType;
        binder = viewBinder;
        this.data = data;
    }

    @Override
    public View fillView(ViewSourceProvider viewSourceProvider) {
        EventRowHolder erh = (EventRowHolder) viewSourceProvider;
        return bindView(erh);
    }

    public View bindView(EventRowHolder erh) {
        return binder.create(erh.getContext(), erh.getParent(), erh.getView2(), data);
    }

    @Override
    public EventRowType getViewType() {
        return viewType;
    }

    public Object getData() {
        return data;
    }
}
