/*
 * Provides one shared row for show more: INSTANCE reports the SHOW_MORE type and builds its view
 * through a ClickableItemBinder. The empty ViewHolder class serves only as a tag that marks views
 * this class created.
 */
package app.eventlist3;

import android.view.View;

import app.clicklist.ClickableItemBinder;
import app.feature.EventListAdapter.EventRowFactory;
import app.feature.EventListAdapter.EventRowHolder;
import app.feature.EventListAdapter.EventRowType;
import app.ui.ViewBinderBase.ViewSourceProvider;

public class ShowMoreItem implements EventRowFactory {
	public static class ViewHolder {
    }
    public ClickableItemBinder binder = new ClickableItemBinder();

    public final static ShowMoreItem INSTANCE = new ShowMoreItem();
    
	@Override
	public EventRowType getViewType() {
		return EventRowType.SHOW_MORE;
	}

    @Override
    public View fillView(ViewSourceProvider viewSource) {
        // The cast requires an EventRowHolder; any other ViewSourceProvider throws
        // ClassCastException.
        EventRowHolder erh = (EventRowHolder) viewSource;
        return bindView(erh);
    }

    // Reuses the convert view only when it was created by this item
    public View bindView(EventRowHolder erh) {
        View convertView = erh.getView2();
        // A missing view, or one tagged by something else such as a recycled event row, gets a
        // fresh view from the binder, tagged so that the next bind can reuse it.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = binder.createView(erh);
            convertView.setTag(new ViewHolder());
        }
        return convertView;
    }
}
